/*
 * Fills a DetailRequestFundsApprovalAdapter view holder with the eight views of an approval-step
 * row, plus one colour and three background drawables read from the row's context. The constructor
 * resolves all of them by resource id. Unbind sets only the eight view fields back to null and
 * leaves the colour and drawables on the holder. The holder reads the status view right after
 * ButterKnife.bind returns, so status must be assigned here.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DetailRequestFundsApprovalAdapter$DetailRequestFundsApprovalViewHolder_ViewBinding implements Unbinder {
  private DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder target;

  public DetailRequestFundsApprovalAdapter$DetailRequestFundsApprovalViewHolder_ViewBinding(
      DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the step layout lacks the id or has a view of a different type there.
    // The ids with suffixes are used exactly as the layout names them.
    target.number = Utils.findRequiredViewAsType(source, R.id.number_0b3b, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_0b3a, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic_0b3d, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_0b40, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_0b38, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark_cover, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.remark_0b3f, "field 'reject'", TextView.class);
    // The colour and drawables are resolved once per holder from the row view's context, not again
    // on each bind, so every row shares none of them with other holders.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.black);
    target.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
    target.grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
    target.red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
  }

  @Override
  public void unbind() {
    DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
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
