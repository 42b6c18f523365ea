/*
 * Assigns the given ProfileFormPresenter directly to a GrabActivity's presenter field.
 */
package net.pelnolia.mobile.features.main.home.grab;

import app.profile3.ProfileFormPresenter;

public final class GrabActivityInjector {

  public static void injectPresenter(GrabActivity activity, ProfileFormPresenter presenter) {
    activity.presenter = presenter;
  }
}
