/*
 * Assigns the given DetailPresenter to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.home.material_request.history.detail;

import app.detail2.DetailPresenter;

public final class HistoryRequestDetailInjector {

  public static void injectPresenter(HistoryRequestDetailActivity instance,
      DetailPresenter DetailPresenter) {
    instance.presenter = DetailPresenter;
  }
}
