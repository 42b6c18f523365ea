/*
 * Binds the six views of one invoice row (container, invoice number, date, requester, vendor,
 * amount) to an OwnRiskViewHolder and nulls them in unbind. Each lookup is required, so a row
 * layout lacking any of these ids fails when the holder is created.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class OwnRiskApprovalAdapter$OwnRiskViewHolder_ViewBinding implements Unbinder {
  private OwnRiskApprovalAdapter.OwnRiskViewHolder target;

  public OwnRiskApprovalAdapter$OwnRiskViewHolder_ViewBinding(OwnRiskApprovalAdapter.OwnRiskViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'layout'", LinearLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice_no, "field 'invoice'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.invoice_date, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request_no, "field 'request'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendor'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.invoice_amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnRiskApprovalAdapter.OwnRiskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.invoice = null;
    target.date = null;
    target.request = null;
    target.vendor = null;
    target.amount = null;
  }
}
