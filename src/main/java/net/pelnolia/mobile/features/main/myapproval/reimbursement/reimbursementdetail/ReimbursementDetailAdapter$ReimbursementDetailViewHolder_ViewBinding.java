/*
 * Fills the three text views of a reimbursement detail row holder from the row's view, and clears
 * them again on unbind. The constructor does the lookups and unbind undoes them, and unbind may
 * run only once for each binding.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ReimbursementDetailAdapter$ReimbursementDetailViewHolder_ViewBinding implements Unbinder {
  private ReimbursementDetailAdapter.ReimbursementDetailViewHolder target;

  public ReimbursementDetailAdapter$ReimbursementDetailViewHolder_ViewBinding(
      ReimbursementDetailAdapter.ReimbursementDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView, and the quoted field
    // name shows which one in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
  }

  @Override
  public void unbind() {
    ReimbursementDetailAdapter.ReimbursementDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.position = null;
    target.company = null;
  }
}
