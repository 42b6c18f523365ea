/*
 * Assigns an UploadPresenter to an AssetsPreviewActivity's presenter field, replacing any value it
 * held.
 */
package net.pelnolia.mobile.features.main.home.assets.preview;

import app.upload.presenter.UploadPresenter;

public final class AssetsPreviewActivityFieldSetter {
    public static void setPresenter(AssetsPreviewActivity target, UploadPresenter value) {
        target.presenter = value;
    }
}
