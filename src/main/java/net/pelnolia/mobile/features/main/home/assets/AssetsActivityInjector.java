/*
 * Writes the given SyncPresenter into the activity's package-private presenter field, which it can
 * reach because both classes share this package.
 */
package net.pelnolia.mobile.features.main.home.assets;

import app.sync.SyncPresenter;

public final class AssetsActivityInjector {

    public static void injectPresenter(AssetsActivity injectable, SyncPresenter presenter) {
        injectable.presenter = presenter;
    }

}
