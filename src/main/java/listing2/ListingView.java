/*
 * Declares the callbacks a listing screen implements on top of ProgressErrorView. These cover
 * address history, justification details, dates, reasons, attachments, categories and records,
 * along with dialogs, messages, status counts and hiding the loading indicator. Two default
 * methods spare implementers some work: showEmptyState falls back to showNoInternet, and isActive
 * follows a fragment's added state.
 */
package listing2;

import java.util.List;

import app.config2.JustificationStatus;

import app.emergency.EmergencyContact;

import address.Address2;

import permission.PermissionReason;

import attendance.AttendanceRecord;

import model.JustificationHistoryItem;

import app.base.ProgressErrorView;

public interface ListingView extends ProgressErrorView {

    /** The presenter's name for the no-connection state the screen shows. */
    default void showEmptyState() {
        showNoInternet();
    }
    void showNoInternet();
    /** Whether the screen is still shown: a fragment counts while it is added. */
    default boolean isActive() {
        // Any implementation that is not a Fragment always returns true.
        return !(this instanceof androidx.fragment.app.Fragment) || ((androidx.fragment.app.Fragment) this).isAdded();
    }

    void clearErrors();

    void showHistory(List<Address2> addressHistories);

    void updateStatus(boolean hasData, int recordCount);

    void showJustificationDetail(JustificationStatus justificationStatus, boolean allowEdit);

    void showDate(int bond, int year, int day);

    void showReasons(List<EmergencyContact> reasons, String preSelect);

    void showAttachments(List<PermissionReason> attachments);

    void showCategories(List<AttendanceRecord> categories);

    void showRecords(List<JustificationHistoryItem> records);

    void showDialog(boolean showClose, String title, String message);

    void showMessage(boolean isError, String dialogTitle, int hideDialog);

    void hideLoading();
}
