package net.pelnolia.mobile.features.main.home.assetrequest.history;

import app.history2.HistoryPresenter;

/** Assigns the injected presenter to the fragment. */
public final class HistoryAssetFragmentInjector {
  /**
   * Sets the presenter field directly, replacing any earlier value.
   */
  public static void setPresenter(HistoryAssetFragment instance,
      HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
