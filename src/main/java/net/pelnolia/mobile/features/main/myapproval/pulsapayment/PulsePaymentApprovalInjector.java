/*
 * Hands PulsePaymentApprovalActivity its ItemListPresenter by assigning the activity's
 * package-private presenter field, which must happen before onCreate calls bindView.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsapayment;

import app.itemlist2.ItemListPresenter;

/**
 * Injects the presenter into {@link PulsePaymentApprovalActivity}.
 */
public final class PulsePaymentApprovalInjector {
    public static void injectPresenter(
            PulsePaymentApprovalActivity pulsePaymentApprovalActivity,
            ItemListPresenter presenter) {
        pulsePaymentApprovalActivity.presenter = presenter;
    }
}
