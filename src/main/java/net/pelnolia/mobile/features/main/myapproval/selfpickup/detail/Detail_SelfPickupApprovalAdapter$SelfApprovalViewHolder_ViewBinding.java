package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills SelfApprovalViewHolder's views and its color and badge drawables from the row layout.
 */
public class Detail_SelfPickupApprovalAdapter$SelfApprovalViewHolder_ViewBinding implements Unbinder {
  private Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder target;

  /**
   * @param target Target class for view binding.
   * @param source Source data object containing top-level view hierarchy.
   */
  public Detail_SelfPickupApprovalAdapter$SelfApprovalViewHolder_ViewBinding(
      Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);

    // The color and drawables are resolved from the row view's context, so they follow its theme
    // and configuration.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, 2131099684);
    target.green = ContextCompat.getDrawable(context, 2131230838);
    target.grey = ContextCompat.getDrawable(context, 2131230839);
    target.red = ContextCompat.getDrawable(context, 2131230847);
  }

  @Override
  public void unbind() {
    // Calling unbind() twice throws.
    Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the view fields are cleared. The color and drawables stay set.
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
