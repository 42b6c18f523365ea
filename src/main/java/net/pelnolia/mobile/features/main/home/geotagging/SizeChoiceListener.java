/*
 * Handles the upload size choice after a capture. Each button asks FileUtils for a large or small
 * version of the captured Uri and, on success, starts GeoPreviewActivity through the activity's
 * preview launcher with the current coordinates and the image path and name from FileUtils. The
 * launch ends in onPreviewResult, which reloads the grid on RESULT_OK.
 */
package net.pelnolia.mobile.features.main.home.geotagging;

import android.content.Intent;
import android.net.Uri;

import app.callback2.ConfirmDialogListener;

import app.util.AppUtils;
import app.util.FileUtils;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.geotagging.geopreview.GeoPreviewActivity;

class SizeChoiceListener implements ConfirmDialogListener {

    /**
     * Read when a size is chosen, so the coordinates include any update received while the dialog
     * was open.
     */
    final GeotaggingActivity activity;
    final Uri uri;

    @Override
    public void onLargeSizeChosen() {
        // Only the emptiness of the returned path is checked, and an empty result is treated as
        // failure. The extras come from FileUtils getters.
        if (!FileUtils.getLargeFilePath(activity.hostContext, String.valueOf(uri)).equals("")) {
            Intent previewIntent = GeoPreviewActivity.getStartIntent(activity.hostContext);
            // Coordinates travel as strings; a latitude of 0.0, for example, becomes "0.0".
            previewIntent.putExtra("lat", String.valueOf(activity.latitude));
            previewIntent.putExtra("lng", String.valueOf(activity.longitude));
            previewIntent.putExtra("file", FileUtils.getImagePath());
            previewIntent.putExtra("filename", FileUtils.getImageName());
            activity.previewLauncher.launch(previewIntent);
        } else {
            AppUtils.showToast(activity.hostContext, activity.getString(R.string.msg_generating_image_fail));
        }
    }

    @Override
    public void onSmallSizeChosen() {
        // Same flow as the large choice, using the small-size conversion.
        if (!FileUtils.getSmallFilePath(activity.hostContext, String.valueOf(uri)).equals("")) {
            Intent previewIntent = GeoPreviewActivity.getStartIntent(activity.hostContext);
            previewIntent.putExtra("lat", String.valueOf(activity.latitude));
            previewIntent.putExtra("lng", String.valueOf(activity.longitude));
            previewIntent.putExtra("file", FileUtils.getImagePath());
            previewIntent.putExtra("filename", FileUtils.getImageName());
            activity.previewLauncher.launch(previewIntent);
        } else {
            AppUtils.showToast(activity.hostContext, activity.getString(R.string.msg_generating_image_fail));
        }
    }

    SizeChoiceListener(GeotaggingActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
