/*
 * Stores a ProfilePresenter in the presenter field of a WorkActivity, which onCreate then uses.
 */
package net.pelnolia.mobile.features.main.home.work;

import app.profile.ProfilePresenter;

public final class WorkActivityInjector {

    public static void setPresenter(WorkActivity activity, ProfilePresenter presenter) {
        activity.presenter = presenter;
    }
}
