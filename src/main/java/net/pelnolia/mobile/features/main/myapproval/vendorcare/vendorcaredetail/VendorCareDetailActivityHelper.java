/*
 * Assigns an UploadPresenter to a VendorCareDetailActivity by writing the activity's non-private
 * presenter field directly, with no checks.
 */
package net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail;

import upload.UploadPresenter;

public final class VendorCareDetailActivityHelper {
  // Injects the presenter into the activity.
  public static void setDocument(VendorCareDetailActivity injectionTarget, UploadPresenter document) {
    injectionTarget.presenter = document;
  }
}
