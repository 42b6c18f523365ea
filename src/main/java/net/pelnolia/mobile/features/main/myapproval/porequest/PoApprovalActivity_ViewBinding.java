/*
 * Binds the toolbar, refresh layout, multi-state view and list of the approval activity by id from
 * the given root view. Unbind clears those four fields so the activity no longer holds them.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PoApprovalActivity_ViewBinding implements Unbinder {
  private PoApprovalActivity target;

  public PoApprovalActivity_ViewBinding(PoApprovalActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source,
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source,
        R.id.swipeRefreshLayout, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source,
        R.id.multiStateView, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PoApprovalActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind throw instead of
    // running twice.
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
