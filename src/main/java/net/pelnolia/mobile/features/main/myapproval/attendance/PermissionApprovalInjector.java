package net.pelnolia.mobile.features.main.myapproval.attendance;

import app.reminders.RemindersPresenter;

/**
 * Sets the activity's package-private presenter field, so it must stay in the activity's package.
 */
public final class PermissionApprovalInjector {
    // Sets the injected presenter on the activity.
    public static void injectPresenter(PermissionApprovalActivity instance, RemindersPresenter presenter) {
        instance.presenter = presenter;
    }
}
