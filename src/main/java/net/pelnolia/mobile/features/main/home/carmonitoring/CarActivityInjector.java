/*
 * Sets CarActivity's package-private presenter field directly from outside the activity.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring;

import employee.profile.ProfilePresenter;

public final class CarActivityInjector {
  public static void injectPresenter(CarActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
