/*
 * Writes the given InfoPresenter into ProductActivity's package-private presenter field, which
 * onCreate then uses.
 */
package net.pelnolia.mobile.features.main.home.product;

import app.transport.info.InfoPresenter;

/** Injects the presenter into ProductActivity. */
public final class ProductActivityInjector {
  public static void setPresenter(net.pelnolia.mobile.features.main.home.product.ProductActivity instance,
      InfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
