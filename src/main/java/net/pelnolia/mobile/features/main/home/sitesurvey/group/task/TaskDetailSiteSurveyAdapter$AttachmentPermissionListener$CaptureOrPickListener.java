/*
 * Handles the user's pick in the camera-or-gallery dialog, which opens once every permission in
 * the adapter's requestStoragePermissions set is granted. The camera path prepares a photo
 * location for the item and launches the adapter's cameraLauncher. It then starts one thread per
 * linked latitude or longitude item, and each thread stores a coordinate through the adapter's
 * repository. The gallery path launches galleryLauncher for an image. All state comes through
 * permissionListener: the tapped item, the coordinates fixed when permissions were requested, and
 * the adapter's fields. The launchers' callbacks handle the results of both launches, not this
 * class.
 */
package net.pelnolia.mobile.features.main.home.sitesurvey.group.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import app.callback2.ConfirmDialogListener;

import app.config2.DropdownItem;

import app.util.DateUtils;
import app.util.FileUtils;

import net.pelnolia.mobile.features.camerax.CameraxActivity;

class TaskDetailSiteSurveyAdapter$AttachmentPermissionListener$CaptureOrPickListener implements ConfirmDialogListener {
  /**
   * Set once by the constructor. It supplies the tapped item, the fixed coordinates, and the
   * adapter whose launchers, lists and repository are used.
   */
  final TaskDetailSiteSurveyAdapter$AttachmentPermissionListener permissionListener;

  @Override
  public void onCameraChosen() {
    Intent photo;

    // Spaces in the site name and in item.J() become underscores before they go into the photo
    // path, so "North Yard" is passed as "North_Yard".
    final String siteNameHack = permissionListener.adapter.siteName.replaceAll(" ", "_");
    final String taskNameHack = permissionListener.item.J().replaceAll(" ", "_");

    // API 24 and below get a system camera intent with an output URI from
    // FileUtils.createPhotoUri. Newer versions have the file prepared by
    // FileUtils.preparePhotoFile and open CameraxActivity instead.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
      Uri photoURI = FileUtils.createPhotoUri(permissionListener.adapter.context, permissionListener.adapter.userKey, String.valueOf(permissionListener.item.i()), String.valueOf(permissionListener.item.j()), permissionListener.item.h(), siteNameHack, taskNameHack);

      // Installing a VM policy built from an empty builder turns off every StrictMode VM check for
      // the whole process from here on. This happens before the URI is put into the intent.
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());

      photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      photo.putExtra("android.intent.extras.CAMERA_FACING", 0);
      photo.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
    } else {
      FileUtils.preparePhotoFile(permissionListener.adapter.context, permissionListener.adapter.userKey, String.valueOf(permissionListener.item.i()), String.valueOf(permissionListener.item.j()), permissionListener.item.h(), siteNameHack, taskNameHack);

      photo = CameraxActivity.getStartIntent(permissionListener.adapter.activity);
      photo.putExtra("lens_facing", 1);
    }

    // The camera opens before the coordinate threads start, and nothing waits for those threads to
    // finish.
    permissionListener.adapter.cameraLauncher.launch(photo);

    if (permissionListener.adapter.latitudeTargets.size() > 0) {
      for (DropdownItem target : permissionListener.adapter.latitudeTargets) {
        DropdownItem source = permissionListener.item;
        double latitude = permissionListener.latitude;
        double longitude = permissionListener.longitude;
        // The lambda captures per-iteration copies, so each thread writes for its own target. The
        // threads run with no ordering among them.
        new Thread(() -> saveLatitudeRecord(target, source, latitude, longitude)).start();
      }
    }

    if (permissionListener.adapter.longitudeTargets.size() > 0) {
      for (DropdownItem target : permissionListener.adapter.longitudeTargets) {
        DropdownItem source = permissionListener.item;
        double latitude = permissionListener.latitude;
        double longitude = permissionListener.longitude;
        new Thread(() -> saveLongitudeRecord(target, source, latitude, longitude)).start();
      }
    }
  }

  /**
   * Asks for any image. The pick comes back through the adapter's galleryLauncher callback, and
   * nothing is saved here.
   */
  @Override
  public void onGalleryChosen() {
    Intent photo;

    if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
      photo = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    else
      photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);

    photo.setType("image/*");
    photo.setAction(Intent.ACTION_GET_CONTENT);
    photo.putExtra("return-data", true);
    photo.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    permissionListener.adapter.galleryLauncher.launch(photo);
  }

  /**
   * AttachmentPermissionListener creates this listener when all of its requested permissions are
   * granted.
   */
  TaskDetailSiteSurveyAdapter$AttachmentPermissionListener$CaptureOrPickListener(
      TaskDetailSiteSurveyAdapter$AttachmentPermissionListener attachmentPermissionListener) {
    this.permissionListener = attachmentPermissionListener;
  }

  /**
   * Writes the adapter's current latitude as the value. The coordinate slots use the captured
   * values, and only when the target's M() is 1, as do its field kind flags.
   */
  private void saveLatitudeRecord(DropdownItem target, DropdownItem source, double latitude,
      double longitude) {
    permissionListener.adapter.repository.saveRequest(
            target.j(),
            target.i(),
            target.h(),
            target.G(),
            target.H(),
            target.J(),
            target.f(),
            target.A(),
            target.B(),
            String.valueOf(permissionListener.adapter.latitude),
            target.w(),
            target.x(),
            target.m(),
            target.t(),
            target.u(),
            target.e(),
            target.r(),
            target.s(),
            target.d(),
            target.n(),
            target.o(),
            target.a(),
            target.k(),
            target.l(),
            target.c(),
            target.F(),
            1, 0, 0, 0,
            target.g(),
            target.I(),
            target.M() == 1 ? String.valueOf(latitude) : "0.0",
            target.M() == 1 ? String.valueOf(longitude) : "0.0",
            target.b(),
            target.y(),
            DateUtils.nowDateTimeString(),
            target.M(),
            target.z());
  }

  /**
   * Same as saveLatitudeRecord, except that the value slot holds the adapter's current longitude
   * field. The coordinate slots still use the fixed pair when target.M() is 1, and "0.0"
   * otherwise.
   */
  private void saveLongitudeRecord(DropdownItem target, DropdownItem source, double latitude,
      double longitude) {
    permissionListener.adapter.repository.saveRequest(
            target.j(),
            target.i(),
            target.h(),
            target.G(),
            target.H(),
            target.J(),
            target.f(),
            target.A(),
            target.B(),
            String.valueOf(permissionListener.adapter.longitude),
            target.w(),
            target.x(),
            target.m(),
            target.t(),
            target.u(),
            target.e(),
            target.r(),
            target.s(),
            target.d(),
            target.n(),
            target.o(),
            target.a(),
            target.k(),
            target.l(),
            target.c(),
            target.F(),
            1, 0, 0, 0,
            target.g(),
            target.I(),
            target.M() == 1 ? String.valueOf(latitude) : "0.0",
            target.M() == 1 ? String.valueOf(longitude) : "0.0",
            target.b(),
            target.y(),
            DateUtils.nowDateTimeString(),
            target.M(),
            target.z());
  }
}
