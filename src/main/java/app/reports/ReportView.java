/*
 * Callbacks that ReportPresenter drives: a submitted result, empty and load-failure states, task
 * detail lists, server messages, approved-request summaries, detail entries and detail-master
 * filters.
 */
package app.reports;

import android.os.Parcelable;

import app.config2.ApprovedRequest;
import app.config2.TaskDetail;

import app.api.model.DetailMasterRef;

import app.base.ProgressErrorView;


import java.util.List;

public interface ReportView extends ProgressErrorView {
    void showResult(Parcelable response);

    void showEmptyState();

    void showLoadFailure();

    void showItems(List<TaskDetail> details);

    void showMessage(String message);

    void showSummaries(List<ApprovedRequest> approvedRequests);

    /**
     * Takes app.task.TaskDetail, a different type from the imported app.config2.TaskDetail that
     * showItems uses.
     */
    void showDetails(List<app.task.TaskDetail> detailEntries);

    void showFilters(List<DetailMasterRef> detailMasterRefList);
}
