package verification;

import app.base.ProgressErrorView;

import notification.Notification;

/**
 * The verification screen as its presenter sees it: the notification to verify was loaded, or it
 * could not be loaded.
 */
public interface FlushCallback extends ProgressErrorView {
    void onVerificationLoaded(Notification notification);

    void onVerificationError();
}
