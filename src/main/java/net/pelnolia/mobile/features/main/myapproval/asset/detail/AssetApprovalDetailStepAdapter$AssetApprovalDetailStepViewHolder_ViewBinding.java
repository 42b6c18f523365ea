package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Looks up each step row view by id. unbind() nulls every field set here.
 */
public class AssetApprovalDetailStepAdapter$AssetApprovalDetailStepViewHolder_ViewBinding implements Unbinder {
  private AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder target;

  public AssetApprovalDetailStepAdapter$AssetApprovalDetailStepViewHolder_ViewBinding(AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder target,
      View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);
  }

  /**
   * Single use: target is cleared first, so a repeated call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.name = null;
    target.pic = null;
    target.bg = null;
    target.status = null;
    target.date = null;
    target.remark = null;
    target.reject = null;
  }
}
