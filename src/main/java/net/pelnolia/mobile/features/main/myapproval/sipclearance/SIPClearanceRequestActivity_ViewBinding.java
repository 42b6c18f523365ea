/*
 * Binds the activity's toolbar, swipe layout, state view and list from the given root view by id.
 * unbind sets the same four fields back to null.
 */
package net.pelnolia.mobile.features.main.myapproval.sipclearance;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class SIPClearanceRequestActivity_ViewBinding implements Unbinder {
  private SIPClearanceRequestActivity target;

  public SIPClearanceRequestActivity_ViewBinding(SIPClearanceRequestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_10a4, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_10a3, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_10a2, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_10a1, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SIPClearanceRequestActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
