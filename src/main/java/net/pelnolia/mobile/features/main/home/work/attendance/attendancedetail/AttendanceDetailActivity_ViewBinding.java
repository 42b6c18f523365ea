/*
 * Binds the attendance detail activity's eight views by resource id and resolves its three
 * colours; unbind releases the view references once.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AttendanceDetailActivity_ViewBinding implements Unbinder {
  private AttendanceDetailActivity target;

  /**
   * Each lookup is required, so a missing id or a mismatched view type throws with the quoted
   * field description in its message.
   */
  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.attendance_detail_image, "field 'photo'", ImageView.class);
    target.office_name = Utils.findRequiredViewAsType(source, R.id.attendance_detail_office_name, "field 'office_name'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.attendance_detail_datetime, "field 'datetime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.attendance_detail_status, "field 'status'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.attendance_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.view_office = Utils.findRequiredViewAsType(source, R.id.attendance_detail_view_office, "field 'view_office'", LinearLayout.class);
    target.view_permission = Utils.findRequiredViewAsType(source, R.id.attendance_detail_view_permission, "field 'view_permission'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.attendance_detail_reason, "field 'reason'", TextView.class);

    // Colours are resolved through the source view's context, so they follow that context's
    // resources; as plain ints they are set once and are not cleared by unbind.
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.red);
    target.green = ContextCompat.getColor(context, R.color.green);
    target.yellow = ContextCompat.getColor(context, R.color.yellow);
  }

  @Override
  public void unbind() {
    AttendanceDetailActivity target = this.target;
    // A second unbind call finds target already null and throws, because the reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled, since this binding attaches no listeners.
    target.photo = null;
    target.office_name = null;
    target.datetime = null;
    target.status = null;
    target.toolbar = null;
    target.view_office = null;
    target.view_permission = null;
    target.reason = null;
  }
}
