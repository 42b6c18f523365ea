/*
 * Assigns the given stepper presenter directly to the activity's presenter field.
 */
package net.pelnolia.mobile.features.disc.question;

import app.approval.stepper2.ApprovalPresenter;

public final class DISCActivityInjector {
  public static void injectPresenter(DISCActivity instance, ApprovalPresenter presenter) {
    instance.presenter = presenter;
  }
}
