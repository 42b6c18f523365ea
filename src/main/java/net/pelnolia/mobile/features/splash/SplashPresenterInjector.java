/*
 * Writes the given presenter into the splash activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.splash;

import splash.SplashPresenter;

public final class SplashPresenterInjector {
    public static void injectPresenter(SplashActivity activity, SplashPresenter presenter) {
        activity.presenter = presenter;
    }
}
