/*
 * Screen contract for transport history. HistoryPresenter calls these methods on the ui scheduler
 * with unpacked results, counts or empty-state changes.
 */
package app.transport.history;

import app.base.ProgressErrorView;

import java.util.List;

import app.task2.TaskDetail;

import app.response.template.Template;

public interface HistoryView extends ProgressErrorView {
    void showPriceDetail(int id, String taskName);

    void showEmpty();

    void showNoResults();

    void hideEmptyState();

    void showPrices(List<TaskDetail> list);

    void showDetails(List<Template> list);

    void showTotalCount(int total);
}
