/*
 * Receives the submitted status and the first returned notice's code.
 */
package app.attendance;

import app.base.ProgressErrorView;

public interface AttendanceView extends ProgressErrorView {
    void onAttendanceSubmitted(String type, String description);
}
