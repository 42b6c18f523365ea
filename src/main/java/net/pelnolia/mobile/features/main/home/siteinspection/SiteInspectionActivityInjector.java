/*
 * Assigns the given SessionPresenter to the activity's presenter field, so that field must be
 * visible within this package.
 */
package net.pelnolia.mobile.features.main.home.siteinspection;

import app.presenter.session.SessionPresenter;

public final class SiteInspectionActivityInjector {
    public static void inject(SiteInspectionActivity activity, SessionPresenter presenter) {
        activity.presenter = presenter;
    }
}
