/*
 * Sets the attendance presenter on a PreviewActivity by writing its package-private field
 * directly, so a dependency injector can supply it.
 */
package net.pelnolia.mobile.features.main.home.work.attendance.preview;

import app.attendance.AttendancePresenter;

public final class PreviewActivityInjector {
    public static void injectPresenter(PreviewActivity instance, AttendancePresenter presenter) {
        instance.presenter = presenter;
    }
}
