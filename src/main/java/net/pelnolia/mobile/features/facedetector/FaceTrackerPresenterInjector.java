/*
 * Writes the presenter straight into the activity's field, which must therefore stay visible
 * within this package.
 */
package net.pelnolia.mobile.features.facedetector;

import facetrack.FaceTrackerPresenter;

/**
 * Sets the presenter on a FaceTrackerActivity.
 */
public final class FaceTrackerPresenterInjector {

  public static void setPresenter(FaceTrackerActivity activity, FaceTrackerPresenter presenter) {
     activity.presenter = presenter;
  }
}
