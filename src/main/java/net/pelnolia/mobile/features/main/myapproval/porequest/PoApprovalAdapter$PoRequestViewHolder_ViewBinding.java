/*
 * Binds the six views of an approval row to its view holder. The constructor finds each view by id
 * in the row and casts it to the field's type, and unbind sets the fields back to null.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class PoApprovalAdapter$PoRequestViewHolder_ViewBinding implements Unbinder {
  private PoApprovalAdapter.PoRequestViewHolder target;

  public PoApprovalAdapter$PoRequestViewHolder_ViewBinding(
      PoApprovalAdapter.PoRequestViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the field name when the row lacks that id or the view's
    // type differs.
    target.layout = Utils.findRequiredViewAsType(source,
        R.id.llMyApproval, "field 'layout'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source,
        R.id.tvMaNumber, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source,
        R.id.tvMaDate, "field 'date'", TextView.class);
    target.vendor = Utils.findRequiredViewAsType(source,
        R.id.tvMaVendorName, "field 'vendor'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source,
        R.id.tvMaProject, "field 'pcode'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source,
        R.id.tvMaPrice, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared first.
    PoApprovalAdapter.PoRequestViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // With the target already null, a repeated unbind fails at the check above.
    this.target = null;

    target.layout = null;
    target.number = null;
    target.date = null;
    target.vendor = null;
    target.pcode = null;
    target.price = null;
  }
}
