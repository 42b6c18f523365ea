/*
 * Handles the single-date dialog that PermissionCallback opens when permissionId is "2". On
 * confirm it stores the trimmed reason and dates on the HomeFragment and opens a photo capture,
 * without looking at the PermissionCallback's mode. Reset clears only the reason, and empty or
 * invalid input shows a toast.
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

import net.pelnolia.mobile.features.camerax.CameraxActivity;

class CameraDialogCallback implements DateSelectionCallback {
  final PermissionCallback callback;

  CameraDialogCallback(PermissionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onReset() {
    callback.fragment.reason = "";
  }

  @Override
  public void onConfirm(EditText reason, EditText startDate, EditText endDate) {
    callback.fragment.reason = reason.getText().toString().trim();
    callback.fragment.startDate = DateUtils.longDateToDateTime(startDate.getText().toString().trim());
    // Unlike the attendance flow, a blank end date falls back to the start date, so startDate and
    // endDate are equal for a one-day entry.
    if (!endDate.getText().toString().trim().equals("")) {
      callback.fragment.endDate = DateUtils.longDateToDateTime(endDate.getText().toString().trim());
    } else {
      callback.fragment.endDate = DateUtils.longDateToDateTime(startDate.getText().toString().trim());
    }

    Intent intent;
    // Same split as the attendance flow: up to API 24 the system camera writes to the created Uri,
    // and above it the CameraX screen is used after the file is prepared.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
      Uri outputUri = FileUtils.createCaptureUri(callback.fragment.activity,
          callback.fragment.attendanceStatus,
          callback.fragment.presenter.getUserName(),
          callback.fragment.presenter.getPhone());

      // The empty VM policy replaces any earlier StrictMode VM checks before the Uri is passed to
      // another app.
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());

      intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

    } else {
      FileUtils.prepareCaptureFile(callback.fragment.activity,
          callback.fragment.attendanceStatus,
          callback.fragment.presenter.getUserName(),
          callback.fragment.presenter.getPhone());

      intent = CameraxActivity.getStartIntent(callback.fragment.activity);
      intent.putExtra("lens_facing", 0);
    }

    callback.fragment.permissionPreviewLauncher.launch(intent);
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
