/*
 * Assigns a RequestPresenter directly into the activity's presenter field, for use by dependency
 * injection.
 */
package net.pelnolia.mobile.features.main.myapproval.hserequest.group;

import app.requests4.RequestPresenter;

public final class GroupHSEApprovalInjector {
  public static void setPresenter(
      final GroupHSEApprovalActivity activity, final RequestPresenter parameter) {
    activity.presenter = parameter;
  }
}
