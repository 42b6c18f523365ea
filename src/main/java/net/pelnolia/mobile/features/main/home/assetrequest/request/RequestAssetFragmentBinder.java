/*
 * Assigns the given presenter to a fragment's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.request;

import history.HistoryPresenter;

public final class RequestAssetFragmentBinder {
  public static void injectPresenter(RequestAssetFragment target, HistoryPresenter object) {
    target.presenter = object;
  }
}
