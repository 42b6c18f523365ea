/*
 * Handles the saved-photo result of the plain capture started by onCaptureTouch. When the file
 * exists, it sets RESULT_OK, hides the progress indicator and finishes the activity, leaving the
 * image at the shared FileUtils path. On a capture error or a missing file it hides the progress
 * indicator and shows a toast on the UI thread.
 */
package net.pelnolia.mobile.features.facedetector;

import android.app.Activity;
import android.content.Intent;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.AppUtils;

import java.io.File;

class FaceTrackerActivityCaptureListener implements ImageCapture.OnImageSavedCallback {
  final FaceTrackerActivity activity;
  final File file;

  FaceTrackerActivityCaptureListener(FaceTrackerActivity activity, File file) {
    this.activity = activity;
    this.file = file;
  }

  @Override
  public void onError(ImageCaptureException exception) {
    FirebaseCrashlytics.getInstance().recordException(exception);
    // Called on the camera executor's thread; the toast needs the main thread.
    this.activity.runOnUiThread(() -> {
      this.activity.presenter.hideProgress();
      AppUtils.showToast(this.activity,
          "Gagal menyimpan foto");
    });
  }

  @Override
  public void onImageSaved(ImageCapture.OutputFileResults results) {
    // The same empty VM policy as the attendance path, applied before the file check.
    android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
    android.os.StrictMode.setVmPolicy(builder.build());
    if (file.exists()) {
      Intent returnIntent = new Intent();
      // The result is set before finish so that the caller receives RESULT_OK with an empty
      // intent.
      this.activity.setResult(Activity.RESULT_OK, returnIntent);

      this.activity.presenter.hideProgress();
      this.activity.finish();
    } else {
      this.activity.runOnUiThread(() -> {
        this.activity.presenter.hideProgress();
        AppUtils.showToast(this.activity,
            "Gagal menyimpan foto");
      });
    }
  }
}
