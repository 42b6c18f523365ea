/*
 * Sets an AdvanceFragment's package-visible presenter field directly to the given presenter.
 */
package net.pelnolia.mobile.features.main.home.sip.advance;

import app.items3.ItemListPresenter;

public final class AdvanceFragmentInjector {

    public static void injectPresenter(AdvanceFragment fragment, ItemListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
