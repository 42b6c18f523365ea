/*
 * Writes the presenter into HistoryHomeFragment's package-private field, which the fragment uses
 * from onCreateView on.
 */
package net.pelnolia.mobile.features.main.home.homeregistration.history;

import app.item3.ItemListPresenter;

public final class HistoryHomeFragmentInjector {

    public static void inject(HistoryHomeFragment fragment, ItemListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
