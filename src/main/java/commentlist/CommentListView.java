package commentlist;

import app.base.ProgressErrorView;
import app.reimbursement3.ReimbursementItem;

import java.util.List;

public interface CommentListView extends ProgressErrorView {
    /**
     * Both lists come from the same result object, as unread items and read items.
     */
    void showComments( List<ReimbursementItem> comments, List<Object> readComments );
    /**
     * Shown for a false status and for any fetch, parse or load failure.
     */
    void showLoadError();
}
