/*
 * Binds CartAssetActivity's six view fields by id and routes clicks on the toggle view to
 * toggleBottomSheetAssign. unbind nulls the fields and removes that click listener. A second
 * unbind throws.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class CartAssetActivity_ViewBinding implements Unbinder {
  private CartAssetActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View toggleButton;

  @UiThread
  public CartAssetActivity_ViewBinding(CartAssetActivity target, View source) {
    this.target = target;

    target.cartAssetToolbar = Utils.findRequiredViewAsType(source, R.id.cart_asset_toolbar, "field 'cartAssetToolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.bottomSheetAsset = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_asset, "field 'bottomSheetAsset'", LinearLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    View view;
    // The description string appears in the exception if the toggle view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.toggle, "method 'toggleBottomSheetAssign'");
    toggleButton = view;
    // Clicks reach the activity through DebouncingOnClickListener.doClick rather than through a plain
    // OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleBottomSheetAssign();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAssetActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartAssetToolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.bottomSheetAsset = null;
    target.total = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is released.
    toggleButton.setOnClickListener(null);
    toggleButton = null;
  }
}
