/*
 * Injects a RequestsPresenter into a MyApprovalFragment by assigning its presenter field directly.
 */
package net.pelnolia.mobile.features.main.myapproval;

import app.requests5.RequestsPresenter;

public final class MyApprovalFragmentBinder {

    public static void setPresenter(MyApprovalFragment fragment, RequestsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
