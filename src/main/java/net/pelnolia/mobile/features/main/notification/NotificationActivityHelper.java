package net.pelnolia.mobile.features.main.notification;

import app.notify.NotifyPresenter;

public final class NotificationActivityHelper {
  /**
   * Assigns the activity's presenter field from outside the activity.
   */
  public static void setActivityField(NotificationActivity activity, NotifyPresenter presenter) {
    activity.presenter = presenter;
  }
}
