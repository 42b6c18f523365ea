/*
 * Assigns the given OrderPresenter straight to the activity's presenter field, with no checks.
 */
package net.pelnolia.mobile.features.main.home.resign.history;

import app.orders2.OrderPresenter;

public final class ResignHistoryInjector {
  public static void inject(ResignHistoryActivity target, OrderPresenter presenter) {
    target.presenter = presenter;
  }
}
