/*
 * The callbacks the filter presenter drives: option lists, search results, separate load and
 * search errors, and hiding progress.
 */
package app.catalog.filter;

import app.base.ProgressErrorView;

import app.model2.KeyValue;

import java.util.List;

/**
 * The Interface FilterView.
 */
public interface FilterView extends ProgressErrorView {

    void showSearchResults(List<KeyValue> filtered);

    void hideProgress();

    void showOptions(List<KeyValue> options);

    void showSearchError();

    void showLoadError();
}
