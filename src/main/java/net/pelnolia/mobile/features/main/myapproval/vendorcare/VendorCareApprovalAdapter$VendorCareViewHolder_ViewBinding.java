/*
 * Binds a VendorCareViewHolder's row layout and its five TextViews for invoice number, date,
 * requestor, vendor and amount, and releases them in unbind. Binding happens once per holder when
 * the adapter creates it, so recycled rows keep reusing these references. A second unbind throws
 * IllegalStateException because target is already null.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class VendorCareApprovalAdapter$VendorCareViewHolder_ViewBinding implements Unbinder {
  private VendorCareApprovalAdapter.VendorCareViewHolder target;

  public VendorCareApprovalAdapter$VendorCareViewHolder_ViewBinding(
      VendorCareApprovalAdapter.VendorCareViewHolder target, View source) {
    this.target = target;

    // This layout is the view that onBindViewHolder attaches the row's click listener to.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_097b, "field 'layout'", LinearLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice_097a, "field 'invoice'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0979, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.item_approval_vendor_care_request, "field 'request'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.item_approval_vendor_care_vendor, "field 'vendor'", TextView.class);
    // Every lookup throws if the row lacks the id or holds a different view class, with the field
    // name in the message.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_0978, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    VendorCareApprovalAdapter.VendorCareViewHolder target = this.target;
    // A repeated unbind stops here, since the first call set target to null.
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
