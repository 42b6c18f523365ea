/*
 * Assigns the review presenter straight into the activity's package-private field, so a presenter
 * can be set without the activity's component.
 */
package net.pelnolia.mobile.features.main.myapproval.resign.detail;

import app.ui.review.ReviewPresenter;

public final class DetailApprovalResignPresenterInjector {

    public static void injectPresenter(DetailApprovalResignActivity activity, ReviewPresenter presenter) {
        activity.presenter = presenter;
    }
}
