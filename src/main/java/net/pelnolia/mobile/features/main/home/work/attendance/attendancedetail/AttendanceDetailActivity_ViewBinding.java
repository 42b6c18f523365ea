package net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the activity's views and reads three colors once. unbind() clears only the views.
 */
public class AttendanceDetailActivity_ViewBinding implements Unbinder {
  private AttendanceDetailActivity target;

  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, 2131362254, "field 'photo'", ImageView.class);
    target.office_name = Utils.findRequiredViewAsType(source, 2131362255, "field 'office_name'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, 2131362253, "field 'datetime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, 2131362257, "field 'status'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131362258, "field 'toolbar'", Toolbar.class);
    target.view_office = Utils.findRequiredViewAsType(source, 2131362259, "field 'view_office'", LinearLayout.class);
    target.view_permission = Utils.findRequiredViewAsType(source, 2131362260, "field 'view_permission'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, 2131362256, "field 'reason'", TextView.class);

    // Colors are resolved from the source view's context at bind time and stored as plain ints, so
    // they stay valid after unbind().
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, 2131100341);
    target.green = ContextCompat.getColor(context, 2131099810);
    target.yellow = ContextCompat.getColor(context, 2131100374);
  }

  @Override
  public void unbind() {
    AttendanceDetailActivity target = this.target;
    // A second unbind() throws IllegalStateException, so unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
