package net.pelnolia.mobile.features.main.myapproval.talrofen.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills eight view fields, one color and three drawables on the holder. unbind sets only the view
 * fields back to null.
 */
public class DetailTalroFenApprovalAdapter$DetailTalroFenApprovalViewHolder_ViewBinding implements Unbinder {
  private DetailTalroFenApprovalAdapter.DetailTalroFenApprovalViewHolder target;

  public DetailTalroFenApprovalAdapter$DetailTalroFenApprovalViewHolder_ViewBinding(
      DetailTalroFenApprovalAdapter.DetailTalroFenApprovalViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, 2131364667, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131364666, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, 2131364669, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, 2131364673, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, 2131364672, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, 2131364664, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, 2131364670, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, 2131364671, "field 'reject'", TextView.class);
    // The color and drawables are resolved through the row's own context.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, 2131099684);
    target.green = ContextCompat.getDrawable(context, 2131230838);
    target.grey = ContextCompat.getDrawable(context, 2131230839);
    target.red = ContextCompat.getDrawable(context, 2131230847);
  }

  @Override
  public void unbind() {
    DetailTalroFenApprovalAdapter.DetailTalroFenApprovalViewHolder target = this.target;
    // unbind may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // black, green, grey and red are not cleared. They keep their values after unbind.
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
