/*
 * Binds GrabApprovalActivity's four view fields by finding their ids in a source view, and sets
 * them back to null on unbind. Each lookup goes through ButterKnife's required lookup, which fails
 * if an id is missing or has the wrong view type. After unbind the target reference is gone, so a
 * second unbind throws.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class GrabApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private GrabApprovalActivity target;

  public GrabApprovalActivity_ViewBinding(GrabApprovalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'multiStateView'", MultiStateView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * The target is read into a local and the field is nulled first, so a repeated call finds null
   * and throws; the activity's view fields must not be used afterwards.
   */
  @Override @CallSuper public void unbind() {
    final GrabApprovalActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.multiStateView = null;
    target.swipeRefreshLayout = null;
  }
}
