/*
 * Fills an AssetApprovalDetailStepViewHolder's eight view fields from the step item layout and
 * clears them again on unbind.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import net.pelnolia.mobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AssetApprovalDetailStepAdapter$AssetApprovalDetailStepViewHolder_ViewBinding implements Unbinder {
  private AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder target;

  public AssetApprovalDetailStepAdapter$AssetApprovalDetailStepViewHolder_ViewBinding(AssetApprovalDetailStepAdapter.AssetApprovalDetailStepViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped id throws during lookup, with an error that names the field from the
    // description string.
    target.number = Utils.findRequiredViewAsType(source, R.id.number_0b3b, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0b3a, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic_0b3d, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_0b40, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0b38, "field 'date'", TextView.class);
    // remark holds the remark_cover container and reject holds the remark_0b3f text view; the step
    // adapter shows and hides the two together.
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark_cover, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.remark_0b3f, "field 'reject'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one nulled target.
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
