/*
 * Fills the name, description and clickable layout fields of one attachment row holder, and clears
 * them on unbind. Each lookup through Utils.findRequiredViewAsType throws if the id is missing or
 * the view's type does not match.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReimbursementAttachAdapter$ReimbursementAttachViewHolder_ViewBinding
    implements Unbinder {
  private ReimbursementAttachAdapter.ReimbursementAttachViewHolder target;

  public ReimbursementAttachAdapter$ReimbursementAttachViewHolder_ViewBinding(
      ReimbursementAttachAdapter.ReimbursementAttachViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_rmb_attach_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_rmb_attach_desc, "field 'desc'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_rmb_attach_layout, "field 'layout'", LinearLayout.class);
  }

  /**
   * This works only once; after the target is cleared, a repeated call throws
   * IllegalStateException.
   */
  @Override public void unbind() {
    ReimbursementAttachAdapter.ReimbursementAttachViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.name = null;
    target.desc = null;
    target.layout = null;
  }
}
