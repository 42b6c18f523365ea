/*
 * Puts a catalog presenter into the detail activity's package-private field from outside the
 * class.
 */
package net.pelnolia.mobile.features.main.myapproval.justasset.detail;

import catalog.CatalogPresenter;

public final class DetailPresenterInjector {
    public static void setPresenter(DetailApprovalJustAssetActivity activity, CatalogPresenter presenter) {
        activity.presenter = presenter;
    }
}
