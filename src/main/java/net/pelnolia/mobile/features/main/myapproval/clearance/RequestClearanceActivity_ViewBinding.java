/*
 * Attaches the toolbar, swipe layout, state view and list of RequestClearanceActivity to fields by
 * resource id, failing with the quoted field name if a view is missing or of the wrong type, and
 * clears them again on unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class RequestClearanceActivity_ViewBinding implements Unbinder {
  private RequestClearanceActivity target;

  public RequestClearanceActivity_ViewBinding(RequestClearanceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0f94, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0f93, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_0f92, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0f91, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RequestClearanceActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice; nulling the
    // fields afterwards lets the views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
