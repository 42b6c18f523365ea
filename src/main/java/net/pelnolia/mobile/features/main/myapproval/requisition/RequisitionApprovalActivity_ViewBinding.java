/*
 * Looks up the requisition approval screen's toolbar, refresh layout, state view, list and search
 * field in its layout and assigns them to the activity, then clears them again on unbind.
 * ButterKnife.bind in onCreate runs this constructor, so it must come before the activity touches
 * any of these fields.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;

import net.pelnolia.mobile.R;

public class RequisitionApprovalActivity_ViewBinding implements Unbinder {
  private RequisitionApprovalActivity target;

  public RequisitionApprovalActivity_ViewBinding(RequisitionApprovalActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view is of another type, and the
    // quoted field is named in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    RequisitionApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.recycler = null;
    target.et_search = null;
  }
}
