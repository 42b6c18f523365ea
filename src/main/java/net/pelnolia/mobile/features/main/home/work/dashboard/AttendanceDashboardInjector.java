/*
 * Sets the dashboard presenter on an AttendanceDashboardFragment by writing its package-private
 * field directly, for dependency injection.
 */
package net.pelnolia.mobile.features.main.home.work.dashboard;

import dashboard.DashboardPresenter;

public final class AttendanceDashboardInjector {
    public static void injectPresenter(AttendanceDashboardFragment instance, DashboardPresenter presenter) {
        instance.presenter = presenter;
    }
}
