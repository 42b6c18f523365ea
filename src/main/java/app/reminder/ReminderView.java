/*
 * Contract for the reminder screen: it shows one InterviewDetail and switches a loading indicator
 * on and off.
 */
package app.reminder;

import app.base.ProgressErrorView;

import app.dto.interview.InterviewDetail;

public interface ReminderView extends ProgressErrorView {
    void showReminder(InterviewDetail item);

    void hideLoading();

    void showLoading();
}
