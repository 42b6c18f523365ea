/*
 * Display states the search presenter switches between: loading, full results, filtered results,
 * empty and error.
 */
package app.search;

import app.base.ProgressErrorView;
import app.model2.KeyValue;

import java.util.List;

public interface SearchView extends ProgressErrorView {
  void showLoading();
  void showResults(List<KeyValue> values);
  void showErrorState();
  void showEmpty();
  void showFiltered(List<KeyValue> values);
}
