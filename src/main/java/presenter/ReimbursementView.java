/*
 * Screen contract the reimbursement presenter drives: list, empty state, messages and opening an
 * attachment, plus inherited progress and errors.
 */
package presenter;

import java.util.List;

import app.base.ProgressErrorView;
import app.config2.FamilyEaf;

public interface ReimbursementView extends ProgressErrorView {

    void showEmptyState();

    void showReimbursements(List<FamilyEaf> data);

    void showMessage(String message);

    void openAttachment(String url, String fileName);

}
