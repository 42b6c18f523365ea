/*
 * Lets dependency wiring hand an ItemsPresenter to TalroFenActivity by setting its package-private
 * field directly.
 */
package net.pelnolia.mobile.features.main.myapproval.talrofen;

import app.items5.ItemsPresenter;

public final class TalroFenPresenterInjector {
  public static void injectPresenter(TalroFenActivity instance, ItemsPresenter presenter) {
    instance.presenter = presenter;
  }
}
