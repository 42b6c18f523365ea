/*
 * Looks up the tab layout, view pager and toolbar of a WorkActivity from a root view and stores
 * them in its fields; unbind clears the three fields and throws if called a second time, since
 * target is nulled on the first call.
 */
package net.pelnolia.mobile.features.main.home.work;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.pelnolia.mobile.R;

public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  public WorkActivity_ViewBinding(WorkActivity target, View source) {
    this.target = target;

    // Each id must exist with the stated type, or the lookup throws and construction stops.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.grabToolbar = Utils.findRequiredViewAsType(source, R.id.grab_toolbar, "field 'grabToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.grabToolbar = null;
  }
}
