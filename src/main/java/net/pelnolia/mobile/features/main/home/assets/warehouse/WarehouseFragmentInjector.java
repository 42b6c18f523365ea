/*
 * Gives a WarehouseFragment its ApprovalPresenter by writing the presenter field directly.
 */
package net.pelnolia.mobile.features.main.home.assets.warehouse;

import app.presenter.approval.ApprovalPresenter;

public final class WarehouseFragmentInjector {
  public static void injectDependency(WarehouseFragment target,
                                      ApprovalPresenter presenter) {
    target.presenter = presenter;
  }
}
