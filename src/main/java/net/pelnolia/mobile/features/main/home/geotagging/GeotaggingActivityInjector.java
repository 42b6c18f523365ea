/*
 * Assigns the given ItemsPresenter directly to a GeotaggingActivity's presenter field.
 */
package net.pelnolia.mobile.features.main.home.geotagging;

import app.items2.ItemsPresenter;

public final class GeotaggingActivityInjector {

  public static void injectPresenter(GeotaggingActivity activity, ItemsPresenter presenter) {
    activity.presenter = presenter;
  }
}
