package net.pelnolia.mobile.features.main.myapproval.hserequest;

import app.courses.CoursePresenter;

public final class HseApprovalInjector {
    // Assigns the injected presenter to the activity.
    public static void injectPresenter(HseApprovalActivity activity, CoursePresenter presenter) {
        activity.presenter = presenter;
    }
}
