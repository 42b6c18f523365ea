package commentlist;

import app.base.ProgressErrorView;
import app.reimbursement3.ReimbursementItem;

import java.util.List;

public interface CommentListView extends ProgressErrorView {
    /**
     * Both lists come from the same result object: the reimbursements and their requestors.
     */
    void showReimbursements( List<ReimbursementItem> reimbursements, List<Object> requestors );
    /**
     * Shown for a false status and for any fetch, parse or load failure.
     */
    void showLoadError();
}
