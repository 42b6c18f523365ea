/*
 * Assigns the presenter straight into BrowserActivity's package-visible field, which requires
 * sharing its package.
 */
package net.pelnolia.mobile.features.main.reusable.browser;

import app.itemdetail.ItemDetailPresenter;

public final class BrowserPresenterInjector {
  public static void injectPresenter(BrowserActivity instance, ItemDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
