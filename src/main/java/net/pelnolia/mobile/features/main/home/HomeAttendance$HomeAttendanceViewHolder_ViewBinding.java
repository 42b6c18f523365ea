package net.pelnolia.mobile.features.main.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills the holder's views from its row layout and resolves its four colours once, when the holder
 * is created.
 */
public class HomeAttendance$HomeAttendanceViewHolder_ViewBinding implements Unbinder {
  private HomeAttendance.HomeAttendanceViewHolder target;

  public HomeAttendance$HomeAttendanceViewHolder_ViewBinding(HomeAttendance.HomeAttendanceViewHolder target,
      View source) {
    this.target = target;

    target.days = Utils.findRequiredViewAsType(source, 2131364280, "field 'days'", TextView.class);
    target.ci = Utils.findRequiredViewAsType(source, 2131364277, "field 'ci'", TextView.class);
    target.slash = Utils.findRequiredViewAsType(source, 2131364285, "field 'slash'", TextView.class);
    target.co = Utils.findRequiredViewAsType(source, 2131364278, "field 'co'", TextView.class);
    target.separator = Utils.findRequiredView(source, 2131364284, "field 'separator'");

    // Colours are read through the row view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.selected = ContextCompat.getColor(context, 2131100350);
    target.current = ContextCompat.getColor(context, 2131100333);
    target.permission = ContextCompat.getColor(context, 2131100351);
    target.noAttendance = ContextCompat.getColor(context, 2131099744);
  }

  @Override
  public void unbind() {
    // Only the view fields are cleared; the colour ints keep their values. A second unbind throws.
    HomeAttendance.HomeAttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.days = null;
    target.ci = null;
    target.slash = null;
    target.co = null;
    target.separator = null;
  }
}
