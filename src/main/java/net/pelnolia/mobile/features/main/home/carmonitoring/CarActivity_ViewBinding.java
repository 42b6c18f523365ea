/*
 * Links CarActivity's three view fields to views found by id under a source view, then clears them
 * again. Each lookup in the constructor is required and typed, so a missing id or a view of the
 * wrong class fails at construction time.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelnolia.mobile.R;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity activity;

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.activity = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.carToolbar = Utils.findRequiredViewAsType(source, R.id.car_toolbar, "field 'carToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.activity;
    // The activity reference doubles as a flag, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.carToolbar = null;
  }
}
