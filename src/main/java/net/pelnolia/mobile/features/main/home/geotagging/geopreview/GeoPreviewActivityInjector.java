/*
 * Assigns the given UploadPresenter directly to a GeoPreviewActivity's presenter field.
 */
package net.pelnolia.mobile.features.main.home.geotagging.geopreview;

import app.upload2.UploadPresenter;

public final class GeoPreviewActivityInjector {

  public static void injectPresenter(GeoPreviewActivity activity, UploadPresenter presenter) {
    activity.presenter = presenter;
  }
}
