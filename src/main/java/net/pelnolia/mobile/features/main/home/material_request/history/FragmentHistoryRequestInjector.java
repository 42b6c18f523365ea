/*
 * Sets the fragment's package-visible presenter field to the given DetailPresenter.
 */
package net.pelnolia.mobile.features.main.home.material_request.history;

import app.detail.DetailPresenter;

public final class FragmentHistoryRequestInjector {
  public static void inject(FragmentHistoryRequest fragment, DetailPresenter presenter) {
    fragment.presenter = presenter;
  }
}
