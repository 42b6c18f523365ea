/*
 * Screen contract for the vacancy list: show the detail items or an empty state.
 */
package app.list;

import app.base.ProgressErrorView;
import app.vacancy.VacancyDetail;
import java.util.List;

public interface ListView2 extends ProgressErrorView {
    void showItems(List<VacancyDetail> items);
    void showEmpty();
}
