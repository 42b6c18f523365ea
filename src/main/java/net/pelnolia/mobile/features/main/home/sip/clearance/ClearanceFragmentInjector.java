/*
 * Assigns the given presenter straight to the fragment's package-visible presenter field; a null
 * presenter is stored as is.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance;

import app.items4.ItemListPresenter;

public final class ClearanceFragmentInjector {
  public static void injectPresenter(ClearanceFragment target, ItemListPresenter presenter) {
    target.presenter = presenter;
  }
}
