/*
 * Wires AssetRequestActivity's three view fields by finding each one by id in the source view, and
 * clears them again on unbind.
 */
package net.pelnolia.mobile.features.main.home.assetrequest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AssetRequestActivity_ViewBinding implements Unbinder {
  private AssetRequestActivity target;

  @UiThread
  public AssetRequestActivity_ViewBinding(AssetRequestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.assetRequestToolbar = Utils.findRequiredViewAsType(source, R.id.asset_request_toolbar, "field 'assetRequestToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetRequestActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above catches repeat calls.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.assetRequestToolbar = null;
  }
}
