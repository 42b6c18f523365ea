/*
 * Stores a presenter into a ProfileFragment's presenter field so dependency injection can supply
 * it from outside.
 */
package net.pelnolia.mobile.features.main.profile;

import app.attendance3.AttendancePresenter;

public final class ProfileFragmentInjector {
  public static void setPresenter(final ProfileFragment instance, final AttendancePresenter presenter) {
    instance.presenter = presenter;
  }
}
