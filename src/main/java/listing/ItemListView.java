/*
 * Display side of ItemListPresenter: a list of monthly reports, or an empty state.
 */
package listing;

import app.base.ProgressErrorView;

import java.util.List;

import report2.MonthlyReport;

public interface ItemListView extends ProgressErrorView {

    void showEmpty();
    void showItems(List<MonthlyReport> items);
}
