/*
 * Assigns a HistoryPresenter to the fragment's package-visible presenter field, which onCreateView
 * then uses.
 */
package net.pelnolia.mobile.features.main.home.hse.swms;

import app.transport.history.HistoryPresenter;

public final class SWMSFragmentInjector {

    public static void injectPresenter(SWMSFragment instance, HistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
