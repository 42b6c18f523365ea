/*
 * Assigns the detail activity's package-private presenter field, so a caller can provide it
 * without going through the activity component.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard.detail;

import app.ui.detail.DetailPresenter;

public final class IdCardDetailApprovalInjector
{
    public static void setPresenter(IdCardDetailApprovalActivity activity, DetailPresenter detailPresenter)
    {
        activity.presenter = detailPresenter;
    }
}
