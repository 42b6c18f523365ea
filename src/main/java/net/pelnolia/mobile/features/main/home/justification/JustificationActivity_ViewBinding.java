/*
 * Fills the activity's tab layout, pager and toolbar fields from views found under the given root,
 * and clears them again on unbind.
 */
package net.pelnolia.mobile.features.main.home.justification;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class JustificationActivity_ViewBinding implements Unbinder {
  private JustificationActivity target;

  public JustificationActivity_ViewBinding(JustificationActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so the layout must contain all three views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_0ba5, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_0b92, "field 'viewPager'", ViewPager2.class);
    target.justificationToolbar = Utils.findRequiredViewAsType(source, R.id.justificationToolbar, "field 'justificationToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JustificationActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.justificationToolbar = null;
  }
}
