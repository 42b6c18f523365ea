/*
 * Writes a given ItemListPresenter directly into HomeApprovalActivity's presenter field, which is
 * reachable from this package.
 */
package net.pelnolia.mobile.features.main.myapproval.homeregistration;

import itemlist.ItemListPresenter;

public final class HomeApprovalActivityPresenterSetter {

    public static void setPresenter(HomeApprovalActivity activity, ItemListPresenter presenter) {
        activity.presenter = presenter;
    }

}
