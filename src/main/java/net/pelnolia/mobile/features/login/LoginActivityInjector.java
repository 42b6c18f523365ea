/*
 * Hands an externally built AttendancePresenter to a LoginActivity by setting its presenter field.
 */
package net.pelnolia.mobile.features.login;

import app.attendance4.AttendancePresenter;

public final class LoginActivityInjector {
  public static void inject(LoginActivity target, AttendancePresenter presenter) {
    target.presenter = presenter;
  }
}
