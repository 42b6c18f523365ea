/*
 * Receives the Dexter result for the permission set requested by the adapter's
 * requestStoragePermissions for one attachment item. When every permission is granted, it opens
 * the two-choice dialog with a CaptureOrPickListener built on this object; otherwise it shows a
 * toast. The item and coordinates are fixed at construction and read later by that listener.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.config2.DropdownItem;

import app.util.AppUtils;
import app.util.DialogFactory;

import java.util.List;

class TaskDetailSiteSurveyAdapter$AttachmentPermissionListener implements MultiplePermissionsListener {
  final DropdownItem item;

  final double latitude;

  final double longitude;

  final TaskDetailSiteSurveyAdapter adapter;

  @Override
  public void onPermissionsChecked(MultiplePermissionsReport report) {
    if (report.areAllPermissionsGranted()) {
      DialogFactory.showChoiceDialog(adapter.activity, true, new TaskDetailSiteSurveyAdapter$AttachmentPermissionListener$CaptureOrPickListener(this));
    } else {
      AppUtils.showToast(adapter.activity, adapter.context.getString(2131886713));
    }
  }

  @Override
  public void onPermissionRationaleShouldBeShown(List<PermissionRequest> listOfPermissions, PermissionToken token) {
    // Goes straight on to the system prompt, with no rationale shown first.
    token.continuePermissionRequest();
  }

  TaskDetailSiteSurveyAdapter$AttachmentPermissionListener(TaskDetailSiteSurveyAdapter taskDetailSiteSurveyAdapter, DropdownItem item,
      double latitude, double longitude) {
    this.adapter = taskDetailSiteSurveyAdapter;
    this.item = item;
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
