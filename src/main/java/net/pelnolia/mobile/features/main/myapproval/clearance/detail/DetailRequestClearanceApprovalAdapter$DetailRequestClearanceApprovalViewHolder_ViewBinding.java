package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the holder's view fields from the inflated row. The colour and drawables are resolved
 * through the row's own context.
 */
public class DetailRequestClearanceApprovalAdapter$DetailRequestClearanceApprovalViewHolder_ViewBinding implements Unbinder {
  private DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder holder;

  public DetailRequestClearanceApprovalAdapter$DetailRequestClearanceApprovalViewHolder_ViewBinding(DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the row or the view has another type, so the
    // layout must contain all eight views.
    holder.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
    holder.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
    holder.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
    holder.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
    holder.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
    holder.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
    holder.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);
    Context context = source.getContext();
    holder.black = ContextCompat.getColor(context, 2131099684);
    holder.green = ContextCompat.getDrawable(context, 2131230838);
    holder.grey = ContextCompat.getDrawable(context, 2131230839);
    holder.red = ContextCompat.getDrawable(context, 2131230847);
  }

  @Override
  public void unbind() {
    DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder holder = this.holder;
    // A second unbind fails loudly instead of clearing the fields again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Only view references are released here; the colour int and the drawables stay on the holder.
    holder.number = null;
    holder.name = null;
    holder.pic = null;
    holder.bg = null;
    holder.status = null;
    holder.date = null;
    holder.remark = null;
    holder.reject = null;
  }
}
