/*
 * Assigns the activity's presenter field directly instead of using component injection.
 */
package net.pelnolia.mobile.features.main.myapproval.cancelpo.detail;

import app.details.DetailPresenter;

public final class PresenterInjector {
  public static void injectPresenter(DetailCancelPoActivity activity, DetailPresenter presenter) {
    activity.presenter = presenter;
  }
}
