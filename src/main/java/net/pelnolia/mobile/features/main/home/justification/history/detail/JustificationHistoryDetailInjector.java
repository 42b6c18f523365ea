/*
 * Assigns an ApprovalPresenter directly to the activity's package-private, injection-marked
 * presenter field.
 */
package net.pelnolia.mobile.features.main.home.justification.history.detail;

import app.approval2.ApprovalPresenter;

public final class JustificationHistoryDetailInjector {

  public static void injectPresenter(JustificationHistoryDetailActivity instance,
      ApprovalPresenter element) {
    instance.presenter = element;
  }
}
