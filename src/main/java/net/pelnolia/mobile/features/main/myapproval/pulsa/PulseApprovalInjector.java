/*
 * Assigns the presenter straight into the activity's package-visible field, the same field @Inject
 * marks.
 */
package net.pelnolia.mobile.features.main.myapproval.pulsa;

import app.approval.ApprovalPresenter;

public final class PulseApprovalInjector {
    public static void injectPresenter(PulseApprovalActivity activity, ApprovalPresenter presenter) {
        activity.presenter = presenter;
    }
}
