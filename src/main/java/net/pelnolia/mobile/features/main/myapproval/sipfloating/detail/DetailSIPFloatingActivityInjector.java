/*
 * Stores a given RequestPresenter into a DetailSIPFloatingActivity's package-visible presenter
 * field, replacing any earlier value.
 */
package net.pelnolia.mobile.features.main.myapproval.sipfloating.detail;

import app.requests2.RequestPresenter;

public final class DetailSIPFloatingActivityInjector {

    public static void setPresenter(DetailSIPFloatingActivity instance, RequestPresenter presenter) {
        instance.presenter = presenter;
    }

}
