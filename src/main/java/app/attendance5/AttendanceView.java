/*
 * Callbacks through which AttendancePresenter shows counts, lists, options and outcomes; the
 * progress dialog and showError come from ProgressErrorView.
 */
package app.attendance5;

import app.config2.DropdownItem;
import app.config2.MedicalDraft;

import app.base.ProgressErrorView;

import app.task.upload.TaskDetail;

import app.task3.TaskItem;

import java.util.List;

public interface AttendanceView extends ProgressErrorView {
    void showAttendanceRecords(List<DropdownItem> dropdownItems);

    void showPendingRecord(DropdownItem item);

    void showPendingError();

    void showMembers(List<DropdownItem> dropdownItems);

    void showMembersError();

    void showRequests(List<TaskDetail> items);

    void showSchedules(List<TaskItem> taskItems);

    /**
     * Reports a failed loadSchedules, while showScheduleError reports failures of loadRequests,
     * whose data arrives through showSchedules.
     */
    void showSchedulesError();

    void showScheduleError();

    void showRequestsError();

    /**
     * Receives both freshly loaded options and each filtered search result.
     */
    void showOptions(List<MedicalDraft> medicalDrafts);

    void showLoadError();

    void showTokenError();

    void showCount(int count);

    void showSaveSuccess();

    void showSaveError();

    void showUpdateSuccess();

    void showUpdateError();

    void onCheckInSuccess();

}
