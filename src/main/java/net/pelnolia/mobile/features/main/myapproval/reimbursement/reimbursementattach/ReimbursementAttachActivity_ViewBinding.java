/*
 * Connects ReimbursementAttachActivity's toolbar, refresh layout, state view and list to views
 * found by id under a root view, and clears them on unbind. Each lookup throws if its id is
 * missing or the view has an unexpected type, and the error names the field.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach;

import net.pelnolia.mobile.R;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

public class ReimbursementAttachActivity_ViewBinding implements Unbinder {
  private ReimbursementAttachActivity target;

  public ReimbursementAttachActivity_ViewBinding(ReimbursementAttachActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_0fee, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_0fed, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state_0fec, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_0feb, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * A second call finds the target already null and throws. Otherwise the fields are set to null
   * so the activity stops referencing its views.
   */
  @Override public void unbind() {
    ReimbursementAttachActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
