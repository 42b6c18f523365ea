/*
 * Screen contract that shows approval items or an empty state.
 */
package app.items4;

import java.util.List;

import app.base.ProgressErrorView;
import app.items.model.ApprovalItem;

public interface ItemListView extends ProgressErrorView {

    void showItems(List<ApprovalItem> items);

    void showEmpty();
}
