/*
 * View callbacks a list presenter drives: loading, a full or filtered TripleRow list, empty state,
 * or load error.
 */
package app.search2;

import app.model2.TripleRow;

import java.util.List;

import app.base.ProgressErrorView;

public interface ItemListView extends ProgressErrorView {

    void showLoadError();
    void showItems(List<TripleRow> items);
    void showEmptyState();
    void showFilteredItems(List<TripleRow> filtered);
    void showLoading();
}
