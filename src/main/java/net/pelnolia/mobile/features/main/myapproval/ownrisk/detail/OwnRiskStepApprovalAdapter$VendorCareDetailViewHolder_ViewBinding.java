/*
 * Binds the views of one approval-step row to the fields of
 * OwnRiskStepApprovalAdapter.VendorCareDetailViewHolder with ButterKnife's Utils lookups, and
 * clears them again in unbind. The holder's constructor triggers this through ButterKnife.bind.
 * Every id here must therefore exist in the row layout, or the binding throws
 * IllegalStateException before defaultStatusColors is read.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class OwnRiskStepApprovalAdapter$VendorCareDetailViewHolder_ViewBinding implements Unbinder {
  private OwnRiskStepApprovalAdapter.VendorCareDetailViewHolder target;

  public OwnRiskStepApprovalAdapter$VendorCareDetailViewHolder_ViewBinding(OwnRiskStepApprovalAdapter.VendorCareDetailViewHolder target,
      View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // date is read from R.id.date_0b38, so the row layout must keep that id for this field.
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0b38, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.care = Utils.findRequiredViewAsType(source, R.id.care, "field 'care'", TextView.class);
    target.footnote = Utils.findRequiredViewAsType(source, R.id.foot_note, "field 'footnote'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnRiskStepApprovalAdapter.VendorCareDetailViewHolder target = this.target;
    // target is nulled right after this check, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared. No listeners were set, so nothing else needs
    // releasing.
    target.number = null;
    target.name = null;
    target.pic = null;
    target.bg = null;
    target.status = null;
    target.date = null;
    target.remark = null;
    target.reject = null;
    target.care = null;
    target.footnote = null;
  }
}
