/*
 * Screen contract for AttendancePresenter: profile display, the checked-in flag, sync errors,
 * profile-save success, and the signal that stored session data was cleared.
 */
package app.attendance3;

import app.base.ProgressErrorView;

public interface AttendanceView extends ProgressErrorView {

    void showProfile(String personName,
                     String username,
                     String position,
                     String department,
                     String email,
                     String phone,
                     String photoUrl,
                     int additional2,
                     int emergencyContact,
                     String sisaCuti);

    void setAttendanceStatus(boolean checkedIn);

    void showSyncError();

    void showSubmitSuccess();

    void onLogoutSuccess();
}
