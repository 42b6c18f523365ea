/*
 * Sets the shipping-payment activity's presenter field directly from the supplied
 * ResultsPresenter.
 */
package net.pelnolia.mobile.features.main.myapproval.shipayment;

import app.results2.ResultsPresenter;

public final class ShippingPaymentInjector {
  public static void injectPresenter(ShippingPaymentActivity target, ResultsPresenter presenter) {
    target.presenter = presenter;
  }
}
