/*
 * Fills a requisition row holder's click area and four text views from the row view, then clears
 * them on unbind, which may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class RequisitionApprovalAdapter$RequisitionViewHolder_ViewBinding implements Unbinder {
  private RequisitionApprovalAdapter.RequisitionViewHolder target;

  public RequisitionApprovalAdapter$RequisitionViewHolder_ViewBinding(
      RequisitionApprovalAdapter.RequisitionViewHolder target, View source) {
    this.target = target;

    // The LinearLayout is the whole-row click target that the adapter sets up; all five lookups
    // fail if an id is missing or the view is of another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target._start = Utils.findRequiredViewAsType(source, R.id._start, "field '_start'", TextView.class);
    target._end = Utils.findRequiredViewAsType(source, R.id._end, "field '_end'", TextView.class);
  }

  @Override
  public void unbind() {
    RequisitionApprovalAdapter.RequisitionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.layout = null;
    target.pcode = null;
    target.title = null;
    target._start = null;
    target._end = null;
  }
}
