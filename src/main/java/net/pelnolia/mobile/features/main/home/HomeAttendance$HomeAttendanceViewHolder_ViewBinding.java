/*
 * Fills a HomeAttendanceViewHolder's five view fields from its row layout and resolves four colour
 * resources against the row's context into int fields. unbind nulls the view fields, leaves the
 * colour ints as they are, and throws IllegalStateException on a second call.
 */
package net.pelnolia.mobile.features.main.home;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HomeAttendance$HomeAttendanceViewHolder_ViewBinding implements Unbinder {
  private HomeAttendance.HomeAttendanceViewHolder target;

  public HomeAttendance$HomeAttendanceViewHolder_ViewBinding(HomeAttendance.HomeAttendanceViewHolder target,
      View source) {
    this.target = target;

    target.days = Utils.findRequiredViewAsType(source, R.id.item_attendance_day, "field 'days'", TextView.class);
    target.ci = Utils.findRequiredViewAsType(source, R.id.item_attendance_ci, "field 'ci'", TextView.class);
    target.slash = Utils.findRequiredViewAsType(source, R.id.item_attendance_slash, "field 'slash'", TextView.class);
    target.co = Utils.findRequiredViewAsType(source, R.id.item_attendance_co, "field 'co'", TextView.class);
    // separator is looked up as a plain View, so no type cast is checked for it.
    target.separator = Utils.findRequiredView(source, R.id.item_attendance_separator, "field 'separator'");

    // Colours are resolved once per holder through ContextCompat and then reused on every rebind
    // of the recycled holder.
    Context context = source.getContext();
    target.selected = ContextCompat.getColor(context, R.color.selected);
    target.current = ContextCompat.getColor(context, R.color.current);
    target.permission = ContextCompat.getColor(context, R.color.permission);
    target.noAttendance = ContextCompat.getColor(context, R.color.noAttendance);
  }

  @Override
  public void unbind() {
    HomeAttendance.HomeAttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the guard above.
    this.target = null;

    target.days = null;
    target.ci = null;
    target.slash = null;
    target.co = null;
    target.separator = null;
  }
}
