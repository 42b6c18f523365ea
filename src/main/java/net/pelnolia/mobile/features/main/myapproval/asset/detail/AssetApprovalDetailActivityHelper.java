/*
 * Assigns a ProfilePresenter directly into an AssetApprovalDetailActivity's presenter field from
 * code outside the activity but in the same package.
 */
package net.pelnolia.mobile.features.main.myapproval.asset.detail;

import app.presenter.approval2.ProfilePresenter;

/**
 * Sets the presenter on an {@link AssetApprovalDetailActivity}.
 */
public final class AssetApprovalDetailActivityHelper {
    public static void setDetailState(AssetApprovalDetailActivity activity, ProfilePresenter presenter) {
        activity.presenter = presenter;
    }
}
