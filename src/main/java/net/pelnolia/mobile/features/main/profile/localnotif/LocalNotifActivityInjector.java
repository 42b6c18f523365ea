/*
 * Assigns the given presenter to the activity's package-private field, so code in this package can
 * fill it from outside the activity.
 */
package net.pelnolia.mobile.features.main.profile.localnotif;

import app.settings3.SettingsPresenter;

public final class LocalNotifActivityInjector {

    public static void injectPresenter(LocalNotifActivity activity, SettingsPresenter presenter) {
        activity.presenter = presenter;
    }
}
