/*
 * Screen callbacks for ApprovalPresenter: an approval detail with a person name, or the
 * no-approval state.
 */
package app.approval2;

import app.approval4.JustificationWrapper;
import app.base.ProgressErrorView;

public interface ApprovalView extends ProgressErrorView {
    void showApproval(JustificationWrapper notice, String name);

    void showNoApproval();
}
