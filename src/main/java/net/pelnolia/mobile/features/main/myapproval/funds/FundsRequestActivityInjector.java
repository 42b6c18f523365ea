package net.pelnolia.mobile.features.main.myapproval.funds;

import app.verification.VerificationView;

/**
 * Writes the presenter field directly, so that field must stay visible within this package.
 */
public final class FundsRequestActivityInjector {
  public static void injectPresenter(FundsRequestActivity target,
      VerificationView presenter) {
    target.presenter = presenter;
  }
}
