package app.callback2;

import notification.Notification;

/**
 * Opens a tapped notification of the notification list; the list calls onNotificationClick, the
 * screen implements onClick.
 */
public interface NotificationClickListener {
    void onClick(int position, Notification notification);

    default void onNotificationClick(int position, Notification notification) {
        onClick(position, notification);
    }
}
