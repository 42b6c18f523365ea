/*
 * View contract for AttendancePresenter: button enabling, success, notice content and the form
 * flag, besides ProgressErrorView's calls.
 */
package app.attendance4;

import app.base.ProgressErrorView;

public interface AttendanceView extends ProgressErrorView {
    void setNextEnabled(Boolean isNextEnabled);
    void setSaveEnabled(Boolean isSaveEnabled);
    void showSuccess();
    void showAttendanceResult(String attendance, Integer module);
    void showFormResult(boolean formResult, Integer module);

}
