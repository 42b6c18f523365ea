/*
 * Looks up each of the six row views by id in the inflated row and stores it on the holder, then
 * sets them back to null on unbind; a missing id or a view of the wrong type fails at binding time
 * through findRequiredViewAsType.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class Self_PickupAdapter$PickupViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private Self_PickupAdapter.PickupViewHolder target;

  public Self_PickupAdapter$PickupViewHolder_ViewBinding(Self_PickupAdapter.PickupViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request, "field 'request'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source, R.id.vendor, "field 'vendor'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    Self_PickupAdapter.PickupViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing, because the first call already cleared the
    // target.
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
