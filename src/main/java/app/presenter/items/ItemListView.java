/*
 * Callbacks driven by ItemListPresenter: loaded and filtered lists, their two error states, and
 * dismissing the dialog before filtering.
 */
package app.presenter.items;

import app.base.ProgressErrorView;

import app.model2.IdLabel;

import java.util.List;

public interface ItemListView extends ProgressErrorView {

    void showLoadError();

    void showItemsResult(List<IdLabel> items);

    void showFilterError();

    void showFilteredItems(List<IdLabel> items);

    void dismissDialog();
}
