/*
 * Sets the list activity's package-private presenter field directly, so a caller can supply the
 * presenter without the activity component.
 */
package net.pelnolia.mobile.features.main.myapproval.idcard;

import app.results.ResultPresenter;

public final class IdCardApprovalInjector
{
    public static void setPresenter(IdCardApprovalActivity activity, ResultPresenter resultPresenter)
    {
        activity.presenter = resultPresenter;
    }
}
