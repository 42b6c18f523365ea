/*
 * Fills a view holder's text views and containers from an approver row layout. It also resolves
 * the black color and the green, grey and red rounded drawables once per holder from the row's
 * context. unbind clears only the view fields and leaves the color and drawables in place.
 */
package net.pelnolia.mobile.features.main.myapproval.selfpickup.detail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Detail_SelfPickupApprovalAdapter$SelfApprovalViewHolder_ViewBinding implements Unbinder {
  private Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder target;

  /**
   * @param target Target class for view binding.
   * @param source Source data object containing top-level view hierarchy.
   */
  public Detail_SelfPickupApprovalAdapter$SelfApprovalViewHolder_ViewBinding(
      Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder target, View source) {
    // The holder is kept so that unbind can clear the same fields later.
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number_0b3b, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0b3a, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic_0b3d, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_0b40, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0b38, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark_cover, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.remark_0b3f, "field 'reject'", TextView.class);

    // Resources are read through the row view's own context, so they follow that view's theme and
    // configuration.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.black);
    target.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
    target.grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
    target.red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
  }

  @Override
  public void unbind() {
    Detail_SelfPickupApprovalAdapter.SelfApprovalViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Resetting target first means a second unbind throws instead of clearing fields twice.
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
