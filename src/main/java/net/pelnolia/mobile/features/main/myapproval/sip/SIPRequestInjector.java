/*
 * Assigns a presenter straight into SIPRequestActivity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.myapproval.sip;

import vw.SIPRequestPresenter;

public final class SIPRequestInjector {
    public static void injectPresenter(SIPRequestActivity obj, SIPRequestPresenter presenter) {
        obj.presenter = presenter;
    }
}
