/*
 * Writes the upload presenter into the video activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.videoCamera;

import app.cloudupload.CloudUploadPresenter;

public final class VideoCamXPresenterInjector {
    public static void injectPresenter(VideoCamXActivity activity, CloudUploadPresenter presenter) {
        activity.presenter = presenter;
    }
}
