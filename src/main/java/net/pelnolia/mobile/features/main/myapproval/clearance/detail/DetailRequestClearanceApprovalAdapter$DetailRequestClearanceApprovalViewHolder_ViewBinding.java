/*
 * Acts as a ButterKnife Unbinder that connects an approval-step view holder to its item layout and
 * later disconnects it. ButterKnife.bind finds the class by this name. The constructor looks up
 * each required child view by id and stores it on the holder. It then resolves one colour and
 * three rounded background drawables from the view's context. unbind clears only the view
 * references, and it can succeed once per binding.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailRequestClearanceApprovalAdapter$DetailRequestClearanceApprovalViewHolder_ViewBinding implements Unbinder {
  private DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder holder;

  public DetailRequestClearanceApprovalAdapter$DetailRequestClearanceApprovalViewHolder_ViewBinding(DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    holder.number = Utils.findRequiredViewAsType(source, R.id.number_0b3b, "field 'number'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.name_0b3a, "field 'name'", TextView.class);
    holder.pic = Utils.findRequiredViewAsType(source, R.id.pic_0b3d, "field 'pic'", TextView.class);
    holder.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", FrameLayout.class);
    holder.status = Utils.findRequiredViewAsType(source, R.id.status_0b40, "field 'status'", TextView.class);
    holder.date = Utils.findRequiredViewAsType(source, R.id.date_0b38, "field 'date'", TextView.class);
    holder.remark = Utils.findRequiredViewAsType(source, R.id.remark_cover, "field 'remark'", LinearLayout.class);
    holder.reject = Utils.findRequiredViewAsType(source, R.id.remark_0b3f, "field 'reject'", TextView.class);
    // Colour and drawables are resolved once per holder from the item view's context; unbind
    // leaves these four fields untouched.
    Context context = source.getContext();
    holder.black = ContextCompat.getColor(context, R.color.black);
    holder.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
    holder.grey = ContextCompat.getDrawable(context, R.drawable.round_grey_bg);
    holder.red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
  }

  @Override
  public void unbind() {
    DetailRequestClearanceApprovalAdapter.DetailRequestClearanceApprovalViewHolder holder = this.holder;
    // A second unbind call fails fast instead of quietly clearing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder reference first marks this binding as used before its fields are
    // cleared.
    this.holder = null;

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
