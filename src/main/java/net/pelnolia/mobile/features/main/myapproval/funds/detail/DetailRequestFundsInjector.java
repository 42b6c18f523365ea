/*
 * Hands the presenter to the detail screen by writing it straight into the activity's presenter
 * field.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.detail;

import app.verification.VerificationPresenter;

public final class DetailRequestFundsInjector {
    public static void injectPresenter(DetailRequestFundsActivity activity, VerificationPresenter presenter) {
        activity.presenter = presenter;
    }
}
