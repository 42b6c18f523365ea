package ui.siteselect;

import app.base.ProgressErrorView;
import app.model2.KeyValue;

import java.util.List;

public interface SiteSelectView extends ProgressErrorView {
    void showError2();

    void showItems(List<KeyValue> keyValues);

    void showSearchError();

    void showFilteredItems(List<KeyValue> keyValues);

    void showLoading();
}
