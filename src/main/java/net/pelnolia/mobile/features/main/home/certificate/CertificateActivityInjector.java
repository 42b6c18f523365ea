/*
 * Sets the activity's presenter field directly from the given instance, the same field marked
 * @Inject, without any lifecycle call.
 */
package net.pelnolia.mobile.features.main.home.certificate;

import app.feature.FeaturePresenter;

/**
 * Field injection for {@link FeaturePresenter}
 */
public final class CertificateActivityInjector {

  public static void injectPresenter(CertificateActivity activity, FeaturePresenter presenter) {
    activity.presenter = presenter;
  }

}
