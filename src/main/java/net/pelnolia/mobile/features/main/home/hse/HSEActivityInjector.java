/*
 * Puts the given presenter into the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.home.hse;

import app.profile6.ProfilePresenter;

public final class HSEActivityInjector {
  public static void injectPresenter(HSEActivity target, ProfilePresenter presenter) {
    target.presenter = presenter;
  }
}
