/*
 * Screen contract for ItemListPresenter: shows a page of approval items or a load-failure state.
 */
package app.items3;

import java.util.List;

import app.items.model.ApprovalItem;

import app.base.ProgressErrorView;

public interface ItemListView extends ProgressErrorView {

    void showItems(List<ApprovalItem> approvalItems);

    void showLoadError();
}
