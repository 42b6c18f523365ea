/*
 * Puts the given ResignPresenter into ResignActivity's package-private presenter field.
 */
package net.pelnolia.mobile.features.main.home.resign;

import resignstatus.ResignPresenter;

public final class ResignPresenterInjector {
    public static void injectPresenter(ResignActivity activity, ResignPresenter presenter) {
        activity.presenter = presenter;
    }
}
