/*
 * Assigns the given presenter directly to the activity's package-visible presenter field.
 */
package net.pelnolia.mobile.features.disc;

import app.approval.form.ApprovalPresenter;

public final class LoginDISCActivityInjector {
  public static void injectPresenter(LoginDISCActivity instance, ApprovalPresenter presenter) {
    instance.presenter = presenter;
  }
}
