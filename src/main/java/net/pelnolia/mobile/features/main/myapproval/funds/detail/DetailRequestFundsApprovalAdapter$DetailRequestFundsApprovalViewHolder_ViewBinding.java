package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the step row's views and loads the status colour and background drawables once per holder,
 * at creation.
 */
public class DetailRequestFundsApprovalAdapter$DetailRequestFundsApprovalViewHolder_ViewBinding implements Unbinder {
  private DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder target;

  public DetailRequestFundsApprovalAdapter$DetailRequestFundsApprovalViewHolder_ViewBinding(
      DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);
    // The colour and drawables come from the row view's own context, because the adapter keeps no
    // context of its own.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, 2131099684);
    target.green = ContextCompat.getDrawable(context, 2131230838);
    target.grey = ContextCompat.getDrawable(context, 2131230839);
    target.red = ContextCompat.getDrawable(context, 2131230847);
  }

  @Override
  public void unbind() {
    DetailRequestFundsApprovalAdapter.DetailRequestFundsApprovalViewHolder target = this.target;
    // Clearing target first makes a second unbind throw. The colour int and drawables are left in
    // place; only the view fields are released.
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
