/*
 * Assigns an externally supplied MenuPresenter to an AboutActivity's presenter field for
 * dependency injection.
 */
package net.pelnolia.mobile.features.main.profile.about;

import app.ui.menu.MenuPresenter;

public final class AboutActivityInjector {
    public static void setPresenter(final AboutActivity instance, final MenuPresenter presenter){
        instance.presenter = presenter;
    }
}
