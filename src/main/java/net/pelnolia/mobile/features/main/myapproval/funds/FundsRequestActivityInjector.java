/*
 * Assigns the given presenter directly to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.myapproval.funds;

import approval.FundsRequestPresenter;

public final class FundsRequestActivityInjector {
  public static void injectPresenter(FundsRequestActivity target,
      FundsRequestPresenter presenter) {
    target.presenter = presenter;
  }
}
