package net.pelnolia.mobile.features.main.home.sip.search;

import app.catalog.filter.FilterPresenter;

// Hands the injected presenter to the activity.
public final class SIPSearchPresenterInjector {
    /**
     * Sets the package-private presenter field directly, so that field must stay visible within
     * this package.
     */
    public static void injectPresenter(SIPSearchActivity target, FilterPresenter presenter) {
        target.presenter = presenter;
    }
}
