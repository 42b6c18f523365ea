/*
 * View contract for the approval list: showItems receives the loaded items, and showFailure is
 * called for a failed or unsuccessful load.
 */
package app.list2;

import app.base.ProgressErrorView;
import app.items.model.ApprovalItem;

import java.util.List;

public interface ListView2 extends ProgressErrorView {
    void showItems(List<ApprovalItem> items);
    void showFailure();
}
