/*
 * Sets a PreviewProductivityActivity's presenter field to the given RequestPresenter, replacing
 * any value it held before.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.preview;

import app.request4.RequestPresenter;

public final class PreviewProductivityActivityInjector {
  public static void setPresenter(PreviewProductivityActivity instance, RequestPresenter presenter) {
      instance.presenter = presenter;
  }
}
