/*
 * Assigns the given AccountPresenter to the activity's presenter field, so that field must be
 * visible within this package.
 */
package net.pelnolia.mobile.features.main.home.siteinspection.detail;

import app.account4.AccountPresenter;

public final class SiteInspectionDetailActivityInjector {
    public static void inject(SiteInspectionDetailActivity activity, AccountPresenter presenter) {
        activity.presenter = presenter;
    }
}
