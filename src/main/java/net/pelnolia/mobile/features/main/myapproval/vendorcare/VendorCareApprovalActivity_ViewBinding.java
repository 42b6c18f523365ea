/*
 * Connects VendorCareApprovalActivity's toolbar, swipe layout, state view and RecyclerView to
 * views found by id under the given root. unbind clears those four fields. ButterKnife.bind in
 * onCreate creates this binding before any of the fields are used. unbind may be called once only.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class VendorCareApprovalActivity_ViewBinding implements Unbinder {
  private VendorCareApprovalActivity target;

  public VendorCareApprovalActivity_ViewBinding(VendorCareApprovalActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, naming the field in the message, so
    // the activity layout must contain all four ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_124e, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_124d, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_124c, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_124b, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VendorCareApprovalActivity target = this.target;
    // Once target is cleared, a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
