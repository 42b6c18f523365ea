/*
 * Display callbacks for HistoryPresenter: a history item list or the empty state.
 */
package app.history2;

import app.base.ProgressErrorView;

import approval.ApprovalItem;

import java.util.List;

public interface HistoryView extends ProgressErrorView {
    void showHistory(List<ApprovalItem> history);

    void showEmptyState();
}
