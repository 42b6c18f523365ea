/*
 * Assigns the given FavoritesPresenter to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.home.task;

import app.favorites.FavoritesPresenter;

public final class MyTaskPresenterInjector {

    public static void injectPresenter(MyTaskActivity activity, FavoritesPresenter presenter) {
        activity.presenter = presenter;
    }
}
