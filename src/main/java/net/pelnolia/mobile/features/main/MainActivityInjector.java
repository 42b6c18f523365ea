/*
 * Hands an externally built AttendancePresenter to a MainActivity through its presenter field.
 */
package net.pelnolia.mobile.features.main;

import app.account3.AttendancePresenter;

public final class MainActivityInjector {
  public static void inject(MainActivity target, AttendancePresenter presenter) {
    target.presenter = presenter;
  }
}
