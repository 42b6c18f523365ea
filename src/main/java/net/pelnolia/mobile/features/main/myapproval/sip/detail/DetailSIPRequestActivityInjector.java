/*
 * Hands the request presenter to the detail activity by writing it straight into that activity's
 * presenter field.
 */
package net.pelnolia.mobile.features.main.myapproval.sip.detail;

import app.request3.RequestPresenter;

public final class DetailSIPRequestActivityInjector {
    public static void injectActivityField(DetailSIPRequestActivity instance, RequestPresenter value) {
        instance.presenter = value;
    }
}
