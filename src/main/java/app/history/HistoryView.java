/*
 * View contract that HistoryPresenter fills with AdvanceItem history entries or an empty state.
 */
package app.history;

import java.util.List;

import app.advance3.AdvanceItem;

import app.base.ProgressErrorView;

public interface HistoryView extends ProgressErrorView {
    void showHistory(List<AdvanceItem> historyItems);

    void showEmpty();
}
