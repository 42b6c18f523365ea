/*
 * Sets a HomeRegistrationFragment's package-visible presenter field to the given
 * ImageUploadPresenter.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.registration;

import app.upload5.ImageUploadPresenter;

public final class RegistrationFragmentInjector {
  public static void setPresenter(HomeRegistrationFragment target, ImageUploadPresenter presenter) {
    target.presenter = presenter;
  }
}
