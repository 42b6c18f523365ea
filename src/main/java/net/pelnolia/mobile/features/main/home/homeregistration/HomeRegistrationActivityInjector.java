/*
 * Assigns the presenter straight into the activity's package-private field, which must be set
 * before onCreate calls attachView.
 */
package net.pelnolia.mobile.features.main.home.homeregistration;

import app.home.RegistrationPresenter;

public final class HomeRegistrationActivityInjector {

    public static void inject(HomeRegistrationActivity activity, RegistrationPresenter presenter) {
        activity.presenter = presenter;
    }
}
