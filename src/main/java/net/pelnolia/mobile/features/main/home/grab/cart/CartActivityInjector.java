/*
 * Sets the activity's presenter field directly, the same field that onCreate fills by injection.
 */
package net.pelnolia.mobile.features.main.home.grab.cart;

import app.order.ProjectOrderPresenter;

public final class CartActivityInjector {

  public static void injectPresenter(CartActivity activity, ProjectOrderPresenter presenter) {
    activity.cartPresenter = presenter;
  }
}
