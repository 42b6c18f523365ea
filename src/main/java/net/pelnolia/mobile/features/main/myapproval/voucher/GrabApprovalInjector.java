/*
 * Sets GrabApprovalActivity's presenter field directly, so an ItemListPresenter can be supplied
 * without the activity component.
 */
package net.pelnolia.mobile.features.main.myapproval.voucher;

import app.itemlist.ItemListPresenter;

public final class GrabApprovalInjector {
  public static void injectPresenter(GrabApprovalActivity target, ItemListPresenter presenter) {
    target.presenter = presenter;
  }
}
