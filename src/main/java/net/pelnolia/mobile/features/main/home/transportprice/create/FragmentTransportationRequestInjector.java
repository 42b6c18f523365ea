package net.pelnolia.mobile.features.main.home.transportprice.create;

import detail.DetailPresenter;

/**
 * Sets the fragment's presenter field directly. It must run before attachView is called in onCreateView.
 */
public final class FragmentTransportationRequestInjector {
    public static void injectPresenter(FragmentTransportationRequest injectable,
            DetailPresenter instance) {
        injectable.presenter = instance;
    }
}
