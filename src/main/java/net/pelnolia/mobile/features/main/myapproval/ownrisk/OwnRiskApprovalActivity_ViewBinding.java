/*
 * Binds the toolbar, swipe layout, state view and list of an OwnRiskApprovalActivity by id and
 * clears them again in unbind. Any required id missing from source makes the constructor throw
 * with the field name in the message. No click listeners are set here.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class OwnRiskApprovalActivity_ViewBinding implements Unbinder {
  private OwnRiskApprovalActivity target;

  public OwnRiskApprovalActivity_ViewBinding(OwnRiskApprovalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.own_risk_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.own_risk_state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OwnRiskApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
  }
}
