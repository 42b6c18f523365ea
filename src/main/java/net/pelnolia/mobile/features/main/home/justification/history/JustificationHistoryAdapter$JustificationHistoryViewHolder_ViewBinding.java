/*
 * Fills a history row holder's container, text and status-layout fields from the row view, and
 * loads three status drawables through the row view's context. The adapter reads these fields when
 * it binds a row.
 */
package net.pelnolia.mobile.features.main.home.justification.history;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class JustificationHistoryAdapter$JustificationHistoryViewHolder_ViewBinding implements Unbinder {
  private JustificationHistoryAdapter.JustificationHistoryViewHolder target;

  public JustificationHistoryAdapter$JustificationHistoryViewHolder_ViewBinding(
      JustificationHistoryAdapter.JustificationHistoryViewHolder target, View source) {
    this.target = target;

    target.leave_container = Utils.findRequiredViewAsType(source, R.id.leave_container, "field 'leave_container'", LinearLayout.class);
    target.leave_reason = Utils.findRequiredViewAsType(source, R.id.leave_reason, "field 'leave_reason'", TextView.class);
    target.leave_duration = Utils.findRequiredViewAsType(source, R.id.leave_duration, "field 'leave_duration'", TextView.class);
    target.leave_date = Utils.findRequiredViewAsType(source, R.id.leave_date, "field 'leave_date'", TextView.class);
    target.leave_status = Utils.findRequiredViewAsType(source, R.id.leave_status, "field 'leave_status'", TextView.class);
    target.leave_status_layout = Utils.findRequiredViewAsType(source, R.id.leave_status_layout, "field 'leave_status_layout'", FrameLayout.class);
    // The drawables come from the row view's own context, so they follow that context's theme and
    // resources.
    Context context = source.getContext();
    // The holder's blue, green and red fields come from the blue, bg_active and bg_finished
    // drawables; the adapter uses green for finished items and red for rejected or expired ones.
    target.blue = ContextCompat.getDrawable(context, R.drawable.blue);
    target.green = ContextCompat.getDrawable(context, R.drawable.bg_active);
    target.red = ContextCompat.getDrawable(context, R.drawable.bg_finished);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is set to null on the first call.
    JustificationHistoryAdapter.JustificationHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared here; the three drawable fields keep their values.
    target.leave_container = null;
    target.leave_reason = null;
    target.leave_duration = null;
    target.leave_date = null;
    target.leave_status = null;
    target.leave_status_layout = null;
  }
}
