/*
 * Callbacks that NotifyPresenter uses to show the notification list, the send outcome and load
 * failures.
 */
package app.notify;

import app.base.ProgressErrorView;

import notification.Notification;

import java.util.List;

public interface NotifyView extends ProgressErrorView
{
	void showNotifications(List<Notification> list);
	
	void showNotSent();
	
	void showSent();
	
	void showLoadError();
}
