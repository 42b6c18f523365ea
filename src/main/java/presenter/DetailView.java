package presenter;

import app.base.ProgressErrorView;
import app.response.vacancy.VacancyItem;

/**
 * The detail screen as its presenter sees it.
 */
public interface DetailView extends ProgressErrorView {
    void showErrorMessage(String s);

    void showResult(VacancyItem vacancyItem);
}
