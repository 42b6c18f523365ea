/*
 * Injects the supplied UploadPresenter into the activity's presenter field, replacing any value
 * already there.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance.detail;

import app.upload3.UploadPresenter;

public final class DetailClearanceActivityBinder {
  public static void bindActivity(DetailClearanceActivity activity, UploadPresenter presenter) {
    activity.presenter = presenter;
  }
}
