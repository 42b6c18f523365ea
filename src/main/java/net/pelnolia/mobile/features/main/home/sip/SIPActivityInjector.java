/*
 * Assigns the given WishlistPresenter straight to the activity's presenter field.
 */
package net.pelnolia.mobile.features.main.home.sip;

import app.wishlist.WishlistPresenter;

public final class SIPActivityInjector {
  public static void injectPresenter(SIPActivity target, WishlistPresenter presenter) {
    target.presenter = presenter;
  }
}
