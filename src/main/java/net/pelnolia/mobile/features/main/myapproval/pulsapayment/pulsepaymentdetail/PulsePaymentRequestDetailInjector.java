package net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail;

import app.approval3.ApprovalPresenter;

public final class PulsePaymentRequestDetailInjector {
    public static void injectPresenter(PulsePaymentRequestDetailActivity activity, ApprovalPresenter presenter) {
        activity.presenter = presenter;
    }
}
