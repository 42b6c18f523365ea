/*
 * Static helper that stores a given RequestListPresenter directly in the fragment's presenter
 * field.
 */
package net.pelnolia.mobile.features.main.home.justification.history;

import app.requests3.RequestListPresenter;

public final class JustificationHistoryFragmentInjector {

    public static void injectPresenter(JustificationHistoryFragment fragment, RequestListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
