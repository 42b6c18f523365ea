/*
 * Receives Dexter's result for the camera and location request. It starts the camera only when
 * every permission was granted and otherwise shows a toast.
 */
package net.pelnolia.mobile.features.camerax;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.util.AppUtils;

import java.util.List;

class PermissionListener implements MultiplePermissionsListener {
    final CameraxActivity activity;

    /**
     * Moves straight on to the system prompt without showing any explanation first.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        token.continuePermissionRequest();
    }

    PermissionListener(CameraxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.resumeCamera();
        } else {
            AppUtils.showToast(activity, "Permission needed");
        }
    }
}
