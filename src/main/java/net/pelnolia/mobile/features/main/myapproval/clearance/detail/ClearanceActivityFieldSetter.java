/*
 * Static helper that writes a RequestPresenter straight into an activity's presenter field,
 * replacing any earlier value.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance.detail;

import app.requests.RequestPresenter;

/*
 * Assigns the presenter to the activity.
 */
public final class ClearanceActivityFieldSetter {

    public static void setActivityState(DetailRequestClearanceActivity activity, RequestPresenter presenter) {
        activity.presenter = presenter;
    }

}
