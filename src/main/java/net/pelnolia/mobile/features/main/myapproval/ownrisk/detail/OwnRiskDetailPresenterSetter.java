/*
 * Assigns a DetailPresenter to the presenter field of an OwnRiskDetailActivity from outside the
 * class.
 */
package net.pelnolia.mobile.features.main.myapproval.ownrisk.detail;

import app.detail3.DetailPresenter;

public final class OwnRiskDetailPresenterSetter {
    public static void setPresenter(OwnRiskDetailActivity activity, DetailPresenter presenter) {
        activity.presenter = presenter;
    }
}
