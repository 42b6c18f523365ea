/*
 * Assigns the given DownloadPresenter straight to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.main.profile.preview;

import app.download3.DownloadPresenter;

public final class ProfilePreviewInjector {

    public static void injectPresenter(ProfilePreviewActivity instance, DownloadPresenter presenter) {
        instance.presenter = presenter;
    }
}
