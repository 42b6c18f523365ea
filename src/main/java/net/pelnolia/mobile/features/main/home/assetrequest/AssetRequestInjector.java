/*
 * Sets the activity's presenter field directly to the given PaymentDetailPresenter, the same field
 * @Inject fills.
 */
package net.pelnolia.mobile.features.main.home.assetrequest;

import app.payment.detail.PaymentDetailPresenter;

public final class AssetRequestInjector {

    public static void injectPresenter(AssetRequestActivity injectedActivity, PaymentDetailPresenter injectedPresenter) {
        injectedActivity.presenter = injectedPresenter;
    }
}
