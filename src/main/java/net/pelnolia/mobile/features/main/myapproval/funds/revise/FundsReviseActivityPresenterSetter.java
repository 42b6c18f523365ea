/*
 * Writes a given ShellPresenter directly into FundsReviseActivity's presenter field, which is
 * reachable from this package.
 */
package net.pelnolia.mobile.features.main.myapproval.funds.revise;

import app.shell.ShellPresenter;

public final class FundsReviseActivityPresenterSetter {

    public static void setPresenter(FundsReviseActivity activity, ShellPresenter presenter) {
        activity.presenter = presenter;
    }

}
