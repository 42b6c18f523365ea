/*
 * Lets the dependency injector supply the HistoryPresenter by assigning the activity's
 * package-visible presenter field directly.
 */
package net.pelnolia.mobile.features.main.myapproval.clearance;

import app.history.HistoryPresenter;

public final class RequestClearanceActivityInjector {

  public static void setPresenter(RequestClearanceActivity activity, HistoryPresenter presenter) {
    activity.presenter = presenter;
  }
}
