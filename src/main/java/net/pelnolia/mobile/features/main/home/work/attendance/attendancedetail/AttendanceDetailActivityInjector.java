/*
 * Sets the detail activity's reason presenter field directly, so it can be filled from outside
 * without a setter.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail;

import app.reasons.ReasonPresenter;

public final class AttendanceDetailActivityInjector {
  public static void setPresenter(final AttendanceDetailActivity target, final ReasonPresenter presenter) {
    target.presenter = presenter;
  }
}
