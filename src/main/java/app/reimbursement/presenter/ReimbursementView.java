/*
 * Defines the screen callbacks for the reimbursement presenter; progress and error display come
 * from ProgressErrorView.
 */
package app.reimbursement.presenter;

import java.util.List;

import app.base.ProgressErrorView;
import app.config2.DateRange;

public interface ReimbursementView extends ProgressErrorView {

    /**
     * Called only when a signed submission returns a false status.
     */
    void showPendingToken(String pendingToken);

    void showReimbursements(List<DateRange> reimbursements);

    void showLoadError();

    void showSelectedItem(String reimbursementNumber, String nameList);

}
