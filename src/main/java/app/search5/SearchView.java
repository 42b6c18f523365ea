/*
 * Screen contract for SearchPresenter: a loading state, full and filtered vacancy lists, and
 * separate load and search errors.
 */
package app.search5;

import model.Vacancy;

import java.util.List;

import app.base.ProgressErrorView;

public interface SearchView extends ProgressErrorView {

    void showLoadError();
    void showResults(List<Vacancy> results);
    void showSearchError();
    void showFilteredResults(List<Vacancy> results);
    void showLoading();

}
