/*
 * Hands a ready presenter to the detail activity by setting its package-visible presenter field
 * directly.
 */
package net.pelnolia.mobile.features.main.myapproval.pascabayar.detail;

import app.feature.page.DetailPascabayarRequestPresenter;

public final class DetailPascabayarPresenterInjector {
  public static void injectPresenter(DetailPascabayarRequestActivity target,
      DetailPascabayarRequestPresenter presenter) {
    target.presenter = presenter;
  }
}
