/*
 * Fills the five views of one invoice row into a PulseViewHolder by looking them up by id in the
 * row view, and nulls them in unbind. A missing view or one of another class throws during the
 * lookup. Calling unbind a second time throws IllegalStateException.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsapayment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PulsePaymentApprovalAdapter$PulseViewHolder_ViewBinding implements Unbinder {
  private PulsePaymentApprovalAdapter.PulseViewHolder target;

  public PulsePaymentApprovalAdapter$PulseViewHolder_ViewBinding(
      PulsePaymentApprovalAdapter.PulseViewHolder target, View source) {
    this.target = target;

    // The description strings appear in the exception that names a field whose view could not be
    // bound.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor, "field 'vendor'", TextView.class);
    target.nominal = Utils.findRequiredViewAsType(source, R.id.nominal, "field 'nominal'", TextView.class);
  }

  @Override
  public void unbind() {
    PulsePaymentApprovalAdapter.PulseViewHolder target = this.target;
    // The target is nulled below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping references to its views.
    target.layout = null;
    target.invoice = null;
    target.date = null;
    target.vendor = null;
    target.nominal = null;
  }
}
