/*
 * Sets the approval activity's presenter field directly, for callers in this package.
 */
package net.pelnolia.mobile.features.main.myapproval.porequest;

import app.tasks.TaskListPresenter;

public final class PoApprovalPresenterInjector {
  public static void injectPresenter(PoApprovalActivity target, TaskListPresenter presenter) {
    target.presenter = presenter;
  }
}
