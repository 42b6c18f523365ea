/*
 * Receives the result of a multiple-permission request made for the HomeFragment. When all
 * permissions are granted it opens a date dialog and passes this object to the dialog's callback,
 * which gives that callback both the fragment and the mode. Otherwise it shows a toast.
 */
package net.pelnolia.mobile.features.main.home;

import net.pelnolia.mobile.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.util.DialogFactory;
import app.util.AppUtils;

import java.util.List;

class PermissionCallback implements MultiplePermissionsListener {
  final int mode;
  final HomeFragment fragment;

  PermissionCallback(HomeFragment fragment, int mode) {
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    if (report.areAllPermissionsGranted()) {
      // permissionId must be non-null. "2" opens the single-date form, and any other value opens
      // the date range form, which also receives the id.
      if (fragment.permissionId.equalsIgnoreCase("2")) {
        DialogFactory.showDateFormDialog(fragment.activity,
            false,
            fragment.activity.getString(R.string.label_yes),
            fragment.activity.getString(R.string.cancel),
            new CameraDialogCallback(this));
      } else {
        DialogFactory.showDateRangeFormDialog(fragment.activity,
            false,
            fragment.activity.getString(R.string.label_yes),
            fragment.activity.getString(R.string.cancel),
            fragment.permissionId,
            new AttendanceDialogCallback(this));
      }
    } else {
      AppUtils.showToast(fragment.activity, fragment.activity.getString(2131886713));
    }
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    // Continues the request at once without showing any rationale.
    token.continuePermissionRequest();
  }
}
