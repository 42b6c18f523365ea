package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Looks up the eight views of an approval row, and loads the text colour and three backgrounds the
 * adapter switches between.
 */
public class DetailSIPFloatingApprovalAdapter$DetailSIPFloatingApprovalViewHolder_ViewBinding implements Unbinder {
  private DetailSIPFloatingApprovalAdapter.DetailSIPFloatingApprovalViewHolder target;

  public DetailSIPFloatingApprovalAdapter$DetailSIPFloatingApprovalViewHolder_ViewBinding(
      DetailSIPFloatingApprovalAdapter.DetailSIPFloatingApprovalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);
    // The colour and drawables come from the row view's context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    // black holds a resolved colour value, not a resource id, so it can go straight to
    // setTextColor.
    target.black = ContextCompat.getColor(context, 2131099684);
    target.green = ContextCompat.getDrawable(context, 2131230838);
    target.grey = ContextCompat.getDrawable(context, 2131230839);
    target.red = ContextCompat.getDrawable(context, 2131230847);
  }

  @Override
  public void unbind() {
    DetailSIPFloatingApprovalAdapter.DetailSIPFloatingApprovalViewHolder target = this.target;
    // A second unbind throws. Only the views are nulled below; the colour and drawables stay on
    // the holder.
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
