/*
 * Wires a HistoryApprovalViewHolder to its row layout. The constructor finds each required view
 * under the source view and stores it in the holder's fields. It then loads one color and three
 * rounded background drawables from the source view's context. unbind drops only the view
 * references and works once per binding instance.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import net.pelnolia.mobile.R;

import butterknife.internal.Utils;

public class HistoryDetailApprovalAdapter$HistoryApprovalViewHolder_ViewBinding implements Unbinder {
  private HistoryDetailApprovalAdapter.HistoryApprovalViewHolder target;

  @UiThread
  public HistoryDetailApprovalAdapter$HistoryApprovalViewHolder_ViewBinding(
      HistoryDetailApprovalAdapter.HistoryApprovalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'pic'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.fl_holder, "field 'bg'", FrameLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_at, "field 'date'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'remark'", LinearLayout.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'reject'", TextView.class);

    // Resources come from the inflated view's own context, so the holder needs no separate Context
    // passed in.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.black);
    target.green = ContextCompat.getDrawable(context, R.drawable.bg_rounded_green);
    target.grey = ContextCompat.getDrawable(context, R.drawable.bg_rounded_grey);
    target.red = ContextCompat.getDrawable(context, R.drawable.bg_rounded_danger);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailApprovalAdapter.HistoryApprovalViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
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
