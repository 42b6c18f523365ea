package net.pelnolia.mobile.features.main.home.justification;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class JustificationActivity_ViewBinding implements Unbinder {
  private JustificationActivity target;

  /**
   * Looks up each bound view in source and stores it in the target's fields.
   */
  public JustificationActivity_ViewBinding(JustificationActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, 2131364773, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131364754, "field 'viewPager'", ViewPager2.class);
    target.justificationToolbar = Utils.findRequiredViewAsType(source, 2131364774, "field 'justificationToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JustificationActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.justificationToolbar = null;
  }
}
