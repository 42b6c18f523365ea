/*
 * Declares the callbacks SiteListPresenter uses to show loading, full and filtered lists, and its
 * two kinds of error.
 */
package ui.sitelist;

import app.model2.KeyValue;

import app.base.ProgressErrorView;

import java.util.List;

public interface SiteListView extends ProgressErrorView {
    void showLoadError();

    void showItems(List<KeyValue> keyValue);

    void showSearchError();

    void showFilteredItems(List<KeyValue> keyValues);

    void showLoading();
}
