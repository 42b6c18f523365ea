/*
 * Assigns the package-private presenter field of a ReceiveAssetActivity from outside the class.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset;

import app.catalog.offers.OffersPresenter;

public final class ReceiveAssetActivityInjector {
    public static void injectPresenter(ReceiveAssetActivity activity, OffersPresenter presenter) {
        activity.presenter = presenter;
    }
}
