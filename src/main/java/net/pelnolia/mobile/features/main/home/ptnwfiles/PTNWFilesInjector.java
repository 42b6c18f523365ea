/*
 * Sets the activity's package-visible presenter field directly, which needs the same package.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles;

import detail2.DetailPresenter;

public final class PTNWFilesInjector {

    public static void injectPresenter(PTNWFilesActivity activity, DetailPresenter presenter) {
        activity.presenter = presenter;
    }
}
