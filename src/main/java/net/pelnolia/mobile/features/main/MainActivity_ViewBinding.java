/*
 * Looks up the bottom navigation and the ViewPager2 in the given layout and stores them in a
 * MainActivity's fields, and unbind nulls both again. No listeners are attached, so unbind has
 * nothing else to clear. It throws IllegalStateException if called a second time, and the
 * constructor fails if either view is missing or of another type.
 */
package net.pelnolia.mobile.features.main;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", AHBottomNavigation.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_0c4a, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.viewPager = null;
  }
}
