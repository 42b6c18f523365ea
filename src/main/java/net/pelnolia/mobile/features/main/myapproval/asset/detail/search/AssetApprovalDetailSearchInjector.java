/*
 * Assigns the package-private presenter field of an AssetApprovalDetailSearchActivity from outside
 * the class.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.search;

import app.presenter.items.ItemListPresenter;

public final class AssetApprovalDetailSearchInjector {
    public static void injectPresenter(AssetApprovalDetailSearchActivity activity, ItemListPresenter presenter) {
        activity.presenter = presenter;
    }
}
