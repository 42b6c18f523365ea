/*
 * Fills the seven view fields of one approval row holder from the row's root view and clears them
 * on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is missing or
 * the view has another type, so a row layout without any of these ids cannot be bound. The
 * holder's constructor triggers this binding once per inflated row, and onBindViewHolder then only
 * writes values into these fields.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReimbursementApprovalAdapter$ReimbursementViewHolder_ViewBinding implements Unbinder {
  private ReimbursementApprovalAdapter.ReimbursementViewHolder target;

  public ReimbursementApprovalAdapter$ReimbursementViewHolder_ViewBinding(
      ReimbursementApprovalAdapter.ReimbursementViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_0975, "field 'layout'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id_0974, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0971, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, R.id.request_0977, "field 'request'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.gef = Utils.findRequiredViewAsType(source, R.id.gef, "field 'gef'", FrameLayout.class);
    target.eef = Utils.findRequiredViewAsType(source, R.id.eef, "field 'eef'", FrameLayout.class);
  }

  /**
   * This can succeed only once. The target is set to null before the fields are cleared, so a
   * repeated call throws instead of clearing again.
   */
  @Override public void unbind() {
    ReimbursementApprovalAdapter.ReimbursementViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layout = null;
    target.id = null;
    target.date = null;
    target.request = null;
    target.price = null;
    target.gef = null;
    target.eef = null;
  }
}
