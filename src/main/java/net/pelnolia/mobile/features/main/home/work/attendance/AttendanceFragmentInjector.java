/*
 * Sets the fragment's presenter field directly, so it can be filled from outside without a setter.
 */
package net.pelnolia.mobile.features.main.home.work.attendance;

import listing2.AttendancePresenter;

public final class AttendanceFragmentInjector {
  public static void setPresenter(final AttendanceFragment target, final AttendancePresenter presenter) {
    target.presenter = presenter;
  }
}
