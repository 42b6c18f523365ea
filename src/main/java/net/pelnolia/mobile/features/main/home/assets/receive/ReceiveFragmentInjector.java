/*
 * Writes the given ItemPresenter into ReceiveFragment's package-level presenter field, which
 * onCreateView then uses.
 */
package net.pelnolia.mobile.features.main.home.assets.receive;

import app.listing.ItemPresenter;

public final class ReceiveFragmentInjector {

    public static void injectPresenter(ReceiveFragment fragment, ItemPresenter presenter) {
        fragment.presenter = presenter;
    }
}
