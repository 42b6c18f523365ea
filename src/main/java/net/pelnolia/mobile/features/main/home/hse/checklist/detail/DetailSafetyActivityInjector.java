/*
 * Hands a ReportPresenter to a DetailSafetyActivity by assigning the activity's presenter field
 * directly.
 */
package net.pelnolia.mobile.features.main.home.hse.checklist.detail;

import app.reports.ReportPresenter;

public final class DetailSafetyActivityInjector {

    public static void injectDetailDependency(DetailSafetyActivity activity, ReportPresenter presenter) {
        activity.presenter = presenter;
    }
}
