/*
 * Looks up the six views of one leave row by resource id and stores them in the holder's fields,
 * along with four background drawables loaded from the row's context, so the adapter can fill and
 * color the row. Binding happens once, in the constructor. The first unbind releases the view
 * fields, and a second unbind is rejected.
 */
package net.pelnolia.mobile.features.main.home.work.leave;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LeaveAdapter$LeaveViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; null marks the bindings as already
   * released.
   */
  private LeaveAdapter.LeaveViewHolder holder;

  public LeaveAdapter$LeaveViewHolder_ViewBinding(LeaveAdapter.LeaveViewHolder holder, View source) {
    this.holder = holder;
    // Each lookup fails with the quoted field name if the row layout lacks that id or holds a view
    // of a different type.
    holder.leave_container = Utils.findRequiredViewAsType(source, R.id.leave_container, "field 'leave_container'", LinearLayout.class);
    holder.leave_reason = Utils.findRequiredViewAsType(source, R.id.leave_reason, "field 'leave_reason'", TextView.class);
    holder.leave_duration = Utils.findRequiredViewAsType(source, R.id.leave_duration, "field 'leave_duration'", TextView.class);
    holder.leave_date = Utils.findRequiredViewAsType(source, R.id.leave_date, "field 'leave_date'", TextView.class);
    holder.leave_status = Utils.findRequiredViewAsType(source, R.id.leave_status, "field 'leave_status'", TextView.class);
    holder.leave_status_layout = Utils.findRequiredViewAsType(source, R.id.leave_status_layout, "field 'leave_status_layout'", FrameLayout.class);

    // The drawables are resolved through the row view's own context, so they use its resources and
    // theme.
    Context context = source.getContext();

    holder.blue = ContextCompat.getDrawable(context, R.drawable.blue);
    holder.green = ContextCompat.getDrawable(context, R.drawable.round_green_bg);
    holder.red = ContextCompat.getDrawable(context, R.drawable.round_red_bg);
    holder.orange = ContextCompat.getDrawable(context, R.drawable.orange);
  }

  @Override
  public void unbind() {
    LeaveAdapter.LeaveViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.leave_container = null;
      holder.leave_reason = null;
      holder.leave_duration = null;
      holder.leave_date = null;
      holder.leave_status = null;
      holder.leave_status_layout = null;
    }
  }
}
