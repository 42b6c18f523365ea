/*
 * Binds the four view fields of JustificationApprovalActivity to the views with matching ids under
 * the given root, and sets them back to null on unbind. Utils.findRequiredViewAsType throws if a
 * view is missing or has the wrong type, and the message names the field.
 */
package net.pelnolia.mobile.features.main.myapproval.justification;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class JustificationApprovalActivity_ViewBinding implements Unbinder {
  private JustificationApprovalActivity target;

  public JustificationApprovalActivity_ViewBinding(JustificationApprovalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.retrySwipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.viewStateKey, "field 'state'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvMaster, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JustificationApprovalActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled.
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recyclerView = null;
  }
}
