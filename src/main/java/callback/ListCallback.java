package callback;

import app.vacancy.VacancyDetail;

/**
 * A vacancy was picked from the list, or the list was dismissed.
 */
public interface ListCallback {
    void onItemSelected(VacancyDetail item);

    default void onDismiss() {
    }
}
