/*
 * Sets the activity's presenter field directly from code in this package.
 */
package net.pelnolia.mobile.features.main.myapproval.movement;

import app.profile5.ProfilePresenter;

public final class MovementApprovalInjector {

    public static void injectPresenter(MovementApprovalActivity act, ProfilePresenter presenter) {
        act.presenter = presenter;
    }

}
