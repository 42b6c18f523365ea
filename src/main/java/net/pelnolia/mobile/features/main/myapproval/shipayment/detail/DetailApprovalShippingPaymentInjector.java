/*
 * Sets the activity's package-visible presenter field from outside the class.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment.detail;

import app.info.InfoPresenter;

public final class DetailApprovalShippingPaymentInjector {
  public static void injectPresenter(DetailApprovalShippingPaymentActivity activity, InfoPresenter presenter) {
    activity.presenter = presenter;
  }
}
