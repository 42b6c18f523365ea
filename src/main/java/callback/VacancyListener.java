package callback;

import model.Vacancy;

/**
 * Opens the detail of a tapped vacancy.
 */
public interface VacancyListener {
    void onVacancyClicked(Vacancy vacancy);
}
