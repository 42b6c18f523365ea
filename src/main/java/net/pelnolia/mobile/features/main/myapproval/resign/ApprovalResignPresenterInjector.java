/*
 * Sets the activity's package-private presenter field directly, so a presenter can be supplied
 * without going through the activity's component.
 */
package net.pelnolia.mobile.features.main.myapproval.resign;

import app.submissions.SubmissionPresenter;

public final class ApprovalResignPresenterInjector {

    public static void injectPresenter(ApprovalResignActivity activity, SubmissionPresenter presenter) {
        activity.presenter = presenter;
    }
}
