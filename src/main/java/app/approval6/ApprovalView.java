/*
 * Screen contract that receives approval items to display or a load-failure signal.
 */
package app.approval6;

import java.util.List;

import app.base.ProgressErrorView;
import approval.ApprovalItem;

public interface ApprovalView extends ProgressErrorView {

    void showApprovals(List<ApprovalItem> items);

    void showLoadError();
}
