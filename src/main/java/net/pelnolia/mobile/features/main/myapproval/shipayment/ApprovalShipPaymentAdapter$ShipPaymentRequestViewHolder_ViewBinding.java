/*
 * Binds the layout, invoice, vendor, amount and created views of a ship-payment list row into its
 * holder. It fails with an error naming the field when a view is missing or of the wrong type.
 * unbind clears them again and may run only once.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApprovalShipPaymentAdapter$ShipPaymentRequestViewHolder_ViewBinding implements Unbinder {
  private ApprovalShipPaymentAdapter.ShipPaymentRequestViewHolder target;

  /**
   * @param target Target class for view binding.
   * @param source Source data object containing top-level view hierarchy.
   */
  public ApprovalShipPaymentAdapter$ShipPaymentRequestViewHolder_ViewBinding(
      ApprovalShipPaymentAdapter.ShipPaymentRequestViewHolder target, View source) {
    // The holder is kept so that unbind can clear exactly these five fields.
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0b09, "field 'layout'", LinearLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice_0b07, "field 'invoice'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor_0b08, "field 'vendor'", TextView.class);
    target.amountt = Utils.findRequiredViewAsType(source, R.id.item_shippay_amount, "field 'amountt'", TextView.class);
    target.created = Utils.findRequiredViewAsType(source, R.id.created, "field 'created'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovalShipPaymentAdapter.ShipPaymentRequestViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a repeated unbind call throw instead of touching the holder
    // again.
    this.target = null;

    target.layout = null;
    target.invoice = null;
    target.vendor = null;
    target.amountt = null;
    target.created = null;
  }
}
