/*
 * Assigns the activity's package-private presenter field, which onCreate then attaches and uses
 * for every load.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement;

import commentlist.CommentListPresenter;

public final class ReimbursementApprovalInjector {
  public static void setPresenter(ReimbursementApprovalActivity instance,
      CommentListPresenter presenter) {
    instance.presenter = presenter;
  }
}
