/*
 * Handles the outcome of the date range dialog in the attendance flow. On confirm it copies the
 * trimmed reason and the converted dates into fields of the HomeFragment reached through the
 * PermissionCallback. Then, depending on the callback's mode, it starts either a camera capture or
 * the face tracker through the fragment's permissionPreviewLauncher. Reset only clears the stored
 * reason, and the two input-error callbacks show a toast.
 */
package net.pelnolia.mobile.features.main.home;

import net.pelnolia.mobile.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.EditText;

import app.callback2.DateSelectionCallback;

import app.util.FileUtils;
import app.util.DateUtils;
import app.util.AppUtils;

import java.util.Calendar;

import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;

/**
 * mode:
 * 0 : photo from the camera
 * other : face tracker
 */
class AttendanceDialogCallback implements DateSelectionCallback {
  /**
   * Gives access both to the fragment whose fields are written and to the mode that picks the
   * capture path.
   */
  final PermissionCallback callback;

  AttendanceDialogCallback(PermissionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onReset() {
    // Leaves startDate and endDate as they were; only the reason is cleared.
    callback.fragment.reason = "";
  }

  @Override
  public void onConfirm(EditText reason, EditText startDate, EditText endDate) {
    // The fields are written before any activity is launched, so they already hold the dialog's
    // values by the time the launched screen returns.
    callback.fragment.reason = reason.getText().toString().trim();
    callback.fragment.startDate = DateUtils.longDateToDateTime(startDate.getText().toString().trim());
    // A blank end date stays an empty string instead of being converted, so endDate is "" when the
    // user gave only a start date.
    if (!endDate.getText().toString().trim().equals("")) {
      callback.fragment.endDate = DateUtils.longDateToDateTime(endDate.getText().toString().trim());
    } else {
      callback.fragment.endDate = "";
    }

    if (callback.mode == 0) {
      Intent intent;
      // SDK_INT up to and including N (API 24) uses the system camera intent with a Uri output;
      // newer versions use the in-app CameraX screen.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
        Uri outputUri = FileUtils.createCaptureUri(callback.fragment.activity,
            callback.fragment.attendanceStatus,
            callback.fragment.presenter.getUserName(),
            callback.fragment.presenter.getPhone());

        // Installs an empty VM policy, replacing any StrictMode VM checks set before, ahead of
        // handing the Uri to another app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

      } else {
        // Called only for its effect; nothing about the file is put into the CameraX intent.
        FileUtils.prepareCaptureFile(callback.fragment.activity,
            callback.fragment.attendanceStatus,
            callback.fragment.presenter.getUserName(),
            callback.fragment.presenter.getPhone());

        intent = CameraxActivity.getStartIntent(callback.fragment.activity);
        intent.putExtra("lens_facing", 0);
      }

      callback.fragment.permissionPreviewLauncher.launch(intent);

    } else {
      // The face tracker path prepares the capture file the same way on every SDK version.
      FileUtils.prepareCaptureFile(
          callback.fragment.activity,
          callback.fragment.attendanceStatus,
          callback.fragment.presenter.getUserName(),
          callback.fragment.presenter.getPhone());

      Intent intent = FaceTrackerActivity.getStartIntent(callback.fragment.activity);
      // Every extra is filled: the text ones with empty strings, attendance with false, and
      // issueat and expired each with the current time read separately from Calendar, so the two
      // may differ by a few milliseconds.
      intent.putExtra("attendance", false);
      intent.putExtra("lat", "");
      intent.putExtra("lng", "");
      intent.putExtra("status", "");
      intent.putExtra("office_id", "");
      intent.putExtra("office_name", "");
      intent.putExtra("office_lat", "");
      intent.putExtra("office_lng", "");
      intent.putExtra("office_dist", "");
      intent.putExtra("office_type", "");
      intent.putExtra("reason", "");
      intent.putExtra("ci_justification", "");
      intent.putExtra("co_justification", "");
      intent.putExtra("issueat", Calendar.getInstance().getTime());
      intent.putExtra("expired", Calendar.getInstance().getTime());
      intent.putExtra("officeList", "");

      callback.fragment.permissionPreviewLauncher.launch(intent);
    }
  }

  @Override
  public void onEmptyInput() {
    AppUtils.showToast(callback.fragment.activity, callback.fragment.activity.getString(R.string.do_detail_no_reject_label));
  }

  @Override
  public void onInvalidInput() {
    AppUtils.showToast(callback.fragment.activity, callback.fragment.activity.getString(2131887448));
  }
}
