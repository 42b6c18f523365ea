/*
 * Assigns the given presenter straight into the activity's field, with no checks.
 */
package net.pelnolia.mobile.features.main.home.transportprice;

import app.transport.tabs.TransportTabsPresenter;

public final class TransportationTabActivityInjector {
    public static void injectPresenter(TransportationTabActivity injectable,
            TransportTabsPresenter instance) {
        injectable.presenter = instance;
    }
}
