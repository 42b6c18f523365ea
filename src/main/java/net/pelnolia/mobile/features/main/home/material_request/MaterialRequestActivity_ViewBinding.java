/*
 * Looks up the activity's toolbar, tab strip and pager by id when ButterKnife.bind runs, and
 * clears them again on unbind.
 */
package net.pelnolia.mobile.features.main.home.material_request;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MaterialRequestActivity_ViewBinding implements Unbinder {
  private MaterialRequestActivity target;

  public MaterialRequestActivity_ViewBinding(MaterialRequestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view found has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0c77, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_0c6f, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_0c6a, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MaterialRequestActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
