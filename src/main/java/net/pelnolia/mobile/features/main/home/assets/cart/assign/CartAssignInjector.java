/*
 * Assigns the given LeavePresenter to the activity's package-private presenter field.
 */
package net.pelnolia.mobile.features.main.home.assets.cart.assign;

import leave.LeavePresenter;

public final class CartAssignInjector {
  public static void injectPresenter(CartAssignActivity target, LeavePresenter presenter) {
    target.presenter = presenter;
  }
}
