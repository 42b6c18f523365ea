package net.pelnolia.mobile.features.camerax;

import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.AppUtils;

import java.io.File;

/**
 * Handles the result of a single capture. On success it returns RESULT_OK with an empty intent, so
 * the caller has to locate the image itself.
 */
class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {

    final CameraxActivity activity;
    final File file;

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // Replaces the VM policy with one that has no checks enabled, so no VM checks stay active
        // after a save.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Success is judged by the file being present on disk, not by the contents of
        // outputFileResults.
        if (file.exists()) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.presenter.hideProgress();
            activity.finish();
        } else {
            AppUtils.showToast(activity, "Gagal menyimpan foto");
        }
    }

    @Override
    public void onError(ImageCaptureException exception) {
        // A failure is recorded and shown to the user; the screen stays open and no result is set.
        FirebaseCrashlytics.getInstance().recordException(exception);
        // Called on the camera executor's thread; the toast needs the main thread.
        activity.runOnUiThread(() -> {
            activity.presenter.hideProgress();
            AppUtils.showToast(activity, "Gagal menyimpan foto");
        });
    }

    ImageSaveCallback(CameraxActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

}
