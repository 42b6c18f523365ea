/*
 * Sets the activity's package-visible presenter field from code in the same package.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail;

import app.approval5.ApprovalPresenter;

public final class HSEDetailActivityInjector {
  public static void setPresenter(HSEDetailActivity target, ApprovalPresenter presenter) {
    target.presenter = presenter;
  }
}
