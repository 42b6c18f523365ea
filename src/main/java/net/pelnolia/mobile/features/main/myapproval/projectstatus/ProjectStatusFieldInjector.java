/*
 * Sets a ProjectStatusApprovalActivity's presenter field to the given ItemListPresenter by direct
 * assignment.
 */
package net.pelnolia.mobile.features.main.myapproval.projectstatus;

import listing.ItemListPresenter;

public final class ProjectStatusFieldInjector {

    public static void injectPresenter(ProjectStatusApprovalActivity aTarget, ItemListPresenter aPresenter) {
        aTarget.presenter = aPresenter;
    }

}
