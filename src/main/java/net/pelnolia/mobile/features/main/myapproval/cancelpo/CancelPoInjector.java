package net.pelnolia.mobile.features.main.myapproval.cancelpo;

import app.document.DocumentListPresenter;

// Field injection helper for the activity's presenter.
public final class CancelPoInjector {
  /**
   * The presenter must be set before onCreate calls attachView on it. No null check is made.
   */
  public static void injectPresenter(CancelPoActivity activity, DocumentListPresenter presenter) {
    activity.presenter = presenter;
  }
}
