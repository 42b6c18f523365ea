/*
 * Stores a FilterPresenter in the sessionHolder field of a FragmentTransportationHistory.
 */
package net.pelnolia.mobile.features.main.home.transportprice.history;

import app.transport.filter.FilterPresenter;

public final class TransportationHistoryInjector {

    public static void setPresenter(FragmentTransportationHistory fragment, FilterPresenter presenter) {
        fragment.sessionHolder = presenter;
    }

}
