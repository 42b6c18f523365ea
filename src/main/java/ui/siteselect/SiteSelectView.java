/*
 * Declares the callbacks SiteSelectPresenter uses to show loading, full and filtered KeyValue
 * lists, and its load and search errors.
 */
package ui.siteselect;

import app.base.ProgressErrorView;
import app.model2.KeyValue;

import java.util.List;

public interface SiteSelectView extends ProgressErrorView {
    void showLoadError();

    void showItems(List<KeyValue> keyValues);

    void showSearchError();

    void showFilteredItems(List<KeyValue> keyValues);

    void showLoading();
}
