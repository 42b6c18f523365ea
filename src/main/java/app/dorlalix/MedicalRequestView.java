/*
 * Callbacks the medical request presenter invokes on the main thread: lists together with the
 * camera site survey value, approve, delete and reject results, submit completion, and load or
 * save errors.
 */
package app.dorlalix;

import android.os.Parcelable;

import java.util.List;

import app.base.ProgressErrorView;

import app.config2.ApprovedRequest;
import app.config2.DropdownItem;

public interface MedicalRequestView extends ProgressErrorView {
    void showSaveError();

    void showLoadError();

    void showSubmitted(Parcelable id);

    void showRequests(List<DropdownItem> requests, int cameraSiteSurvey);

    void showApproved(List<DropdownItem> items);

    void showDeleted(List<DropdownItem> items);

    void showApprovedRequests(List<ApprovedRequest> requests);
}
