/*
 * Assigns an UploadPresenter to the activity's package-visible presenter field from outside the
 * activity.
 */
package net.pelnolia.mobile.features.main.myapproval.movement.detail;

import app.upload4.UploadPresenter;

public final class MovementDetailPresenterSetter {
  public static void setPresenter(MovementDetailActivity target, UploadPresenter p) {
    target.presenter = p;
  }
}
