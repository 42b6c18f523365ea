/*
 * Assigns the activity's package-private presenter field, which onCreate attaches and uses for
 * every attachment load.
 */
package net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach;

import attachment.AttachmentPresenter;

public final class ReimbursementAttachInjector {
  public static void setPresenter(ReimbursementAttachActivity instance,
      AttachmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
