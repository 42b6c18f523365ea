/*
 * Screen callbacks that EducationPresenter calls with loaded lists, empty states, messages and
 * saved-record details.
 */
package education;

import java.util.List;

import app.base.ProgressErrorView;
import app.config2.Education;

public interface EducationView extends ProgressErrorView {
    void showEmptyState();

    void showEducations(List<Education> educations);

    void showMessage(String string);

    void showDetail(String title, String message);
}
