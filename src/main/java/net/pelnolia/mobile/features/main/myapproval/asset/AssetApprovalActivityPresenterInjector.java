/*
 * Lets code outside the activity assign its ApprovalPresenter without the @Inject field injection.
 */
package net.pelnolia.mobile.features.main.myapproval.asset;

import app.approval6.ApprovalPresenter;

public final class AssetApprovalActivityPresenterInjector {
    public static void setPresenter(AssetApprovalActivity activity, ApprovalPresenter presenter) {
        activity.presenter = presenter;
    }
}
