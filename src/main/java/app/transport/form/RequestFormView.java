/*
 * Callbacks for the request form: lists of engineers, checklist items and approved requests, the
 * form result Parcelable, and separate save and load errors.
 */
package app.transport.form;

import android.os.Parcelable;

import java.util.List;

import app.base.ProgressErrorView;

import app.config2.ApprovedRequest;
import app.config2.Engineer;
import app.config2.SIKAChecklistItem;

public interface RequestFormView extends ProgressErrorView {
    void showEntries(List<Engineer> entries);
    void showItems(List<SIKAChecklistItem> pvItem);
    void showSummary(List<ApprovedRequest> formResult);
    void showFormResult(Parcelable pv);
    void showSaveError();
    void showLoadError();
}
