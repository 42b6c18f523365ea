package net.pelnolia.mobile.features.main.myapproval.reimbursement;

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

    target.layout = Utils.findRequiredViewAsType(source, 2131364213, "field 'layout'", LinearLayout.class);
    target.id = Utils.findRequiredViewAsType(source, 2131364212, "field 'id'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364209, "field 'date'", TextView.class);
    target.request = Utils.findRequiredViewAsType(source, 2131364215, "field 'request'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, 2131364214, "field 'price'", TextView.class);
    target.gef = Utils.findRequiredViewAsType(source, 2131364211, "field 'gef'", FrameLayout.class);
    target.eef = Utils.findRequiredViewAsType(source, 2131364210, "field 'eef'", FrameLayout.class);
  }

  /**
   * Single use: a second call throws IllegalStateException because target is already cleared.
   * Afterwards every view field of the holder is null, so the holder must not be bound again.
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
