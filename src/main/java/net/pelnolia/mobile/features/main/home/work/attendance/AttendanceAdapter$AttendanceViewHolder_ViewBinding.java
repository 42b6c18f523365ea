/*
 * Fills an attendance row holder's card, five text views and status flag from its item view, and
 * resolves seven colors from resources through the view's context into int fields. unbind nulls
 * only the view fields, while the color ints keep their values. Calling unbind twice throws
 * because target is cleared the first time.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class AttendanceAdapter$AttendanceViewHolder_ViewBinding implements Unbinder {
  private AttendanceAdapter.AttendanceViewHolder target;

  public AttendanceAdapter$AttendanceViewHolder_ViewBinding(
      AttendanceAdapter.AttendanceViewHolder target, View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.view_item_media, "field 'view'", CardView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_employeeName, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'status'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.item_Location, "field 'location'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_Date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_attendance_time, "field 'time'", TextView.class);
    // The flag is fetched as a plain View; the holder only sets its background color.
    target.flag = Utils.findRequiredView(source, R.id.item_flag, "field 'flag'");
    Context context = source.getContext();
    // Field names do not always match resource names, such as red from album_title, green from
    // accent and blue_sea from online; the adapter picks colors by field name.
    target.blue = ContextCompat.getColor(context, R.color.blue_light);
    target.red = ContextCompat.getColor(context, R.color.album_title);
    target.green = ContextCompat.getColor(context, R.color.accent);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
    target.orange = ContextCompat.getColor(context, R.color.orange);
    target.grey = ContextCompat.getColor(context, R.color.grey_500);
    target.blue_sea = ContextCompat.getColor(context, R.color.online);
  }

  @Override
  public void unbind() {
    AttendanceAdapter.AttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.name = null;
    target.status = null;
    target.location = null;
    target.date = null;
    target.time = null;
    target.flag = null;
  }
}
