/*
 * Assigns the given review presenter to the given approval activity's presenter field.
 */
package net.pelnolia.mobile.features.main.myapproval.requisition.detail;

import app.review.ReviewPresenter;

public final class ApprovalPresenterInjector {

  public static void injectPresenter(RequisitionDetailApprovalActivity t, ReviewPresenter p) {
    t.presenter = p;
  }
}
