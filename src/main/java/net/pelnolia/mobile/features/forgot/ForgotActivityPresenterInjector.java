/*
 * Writes the presenter straight into the activity's field, which must therefore stay visible
 * within this package.
 */
package net.pelnolia.mobile.features.forgot;

import app.ui.password.ForgotPasswordPresenter;

/**
 * Sets the presenter on a ForgotActivity.
 */
public final class ForgotActivityPresenterInjector {

  public static void setPresenter(ForgotActivity activity, ForgotPasswordPresenter presenter) {
    activity.presenter = presenter;
  }
}
