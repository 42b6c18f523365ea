package app.search5;

import app.model2.SearchItem;

import java.util.List;

import app.base.ProgressErrorView;

/**
 * Search screen: full or filtered results, loading state, and separate load and search errors.
 */
public interface SearchView extends ProgressErrorView {

    void showLoadError();
    void showResults(List<SearchItem> results);
    void showSearchError();
    void showFilteredResults(List<SearchItem> results);
    void showLoading();

}
