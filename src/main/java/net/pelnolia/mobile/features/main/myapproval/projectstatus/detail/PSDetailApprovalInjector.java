package net.pelnolia.mobile.features.main.myapproval.projectstatus.detail;

import detail3.DetailPresenter;

/**
 * Sets the presenter into the activity's package-visible field.
 */
public final class PSDetailApprovalInjector {
    public static void injectPresenter(PSDetailApprovalActivity activity, DetailPresenter presenter) {
        activity.presenter = presenter;
    }
}
