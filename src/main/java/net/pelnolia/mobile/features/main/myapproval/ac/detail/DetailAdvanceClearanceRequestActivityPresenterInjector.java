/*
 * Lets code outside the activity assign its ReceiveFormPresenter directly, bypassing the @Inject
 * field injection.
 */
package net.pelnolia.mobile.features.main.myapproval.ac.detail;

import app.receive.ReceiveFormPresenter;

public final class DetailAdvanceClearanceRequestActivityPresenterInjector {
    public static void setPresenter(DetailAdvanceClearanceRequestActivity activity, ReceiveFormPresenter presenter) {
        activity.presenter = presenter;
    }
}
