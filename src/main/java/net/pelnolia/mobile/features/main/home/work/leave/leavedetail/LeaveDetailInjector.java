/*
 * Sets the activity's presenter field, casting the object; any other type throws
 * ClassCastException.
 */
package net.pelnolia.mobile.features.main.home.work.leave.leavedetail;

public final class LeaveDetailInjector {


    public static void injectPresenter(
            LeaveDetailActivity target,
            Object presenter) {
        target.presenter = (LeaveDetailPresenter) presenter;
    }

}
