/*
 * Receives the Dexter result for the camera and location permissions requested in onCreate. The
 * camera is bound only when every permission is granted; otherwise a toast is shown and the camera
 * stays unbound.
 */
package net.pelnolia.mobile.features.facedetector;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.util.AppUtils;

import java.util.List;

class FaceTrackerActivityPermissionListener implements MultiplePermissionsListener {
  final FaceTrackerActivity activity;

  FaceTrackerActivityPermissionListener(FaceTrackerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    // Any single denial blocks the camera; for example, granting the camera but denying fine
    // location still leaves it unbound.
    if (report.areAllPermissionsGranted()) {
      this.activity.restartCamera();
    } else {
      AppUtils.showToast(this.activity,
          "Permission needed");
    }
  }

  @Override
  public void onPermissionRationaleShouldBeShown(
      List<PermissionRequest> permissions, PermissionToken token) {
    // Continues without showing a rationale, so the system permission dialog is shown directly.
    token.continuePermissionRequest();
  }
}
