/*
 * Finds SIPActivity's tab layout, pager and toolbar in the given root view and assigns them to its
 * fields. unbind nulls those fields and throws if it is called again.
 */
package net.pelnolia.mobile.features.main.home.sip;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class SIPActivity_ViewBinding implements Unbinder {
  private SIPActivity target;

  public SIPActivity_ViewBinding(SIPActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // The toolbar field is filled from the car_toolbar id, not a generic toolbar id.
    target.carToolbar = Utils.findRequiredViewAsType(source, R.id.car_toolbar, "field 'carToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SIPActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.carToolbar = null;
  }
}
