/*
 * Callbacks that ApprovalListPresenter drives: item display, a two-string message, and detachView
 * on any failure.
 */
package approvals;

import app.base.ProgressErrorView;
import app.inventory.InventoryAsset;

import java.util.List;

public interface ApprovalListView extends ProgressErrorView {

    void detachView();
    void showItems(List<InventoryAsset> items);
    void showMessage(String position, String error);
}
