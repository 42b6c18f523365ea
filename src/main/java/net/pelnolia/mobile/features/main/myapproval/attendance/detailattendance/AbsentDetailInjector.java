package net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance;

import app.item2.ItemPresenter;

// Field injection helper for the activity's presenter.
public final class AbsentDetailInjector {
  /**
   * Replaces any presenter already set and does no null check.
   */
  public static void injectPresenter(AbsentDetailActivity activity, ItemPresenter presenter) {
    activity.presenter = presenter;
  }
}
