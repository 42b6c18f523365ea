/*
 * Screen callbacks that LocationSearchPresenter drives: progress and empty states, SearchResult
 * lists for regions and cities, KeyValue lists for filters and stops, and save or delete
 * confirmations.
 */
package app.locations;

import app.base.ProgressErrorView;
import app.model2.KeyValue;
import app.model2.SearchResult;

import java.util.List;

public interface LocationSearchView extends ProgressErrorView {
    void showEmpty();

    void showStopsList(List<KeyValue> list);

    void showFrom(List<KeyValue> list);

    void showTo(List<SearchResult> list);

    void onSaved();

    void onDeleted();

    void showProgress();

    void showEmptyState();

    void showCities(List<SearchResult> list);
}
