package attachment;

import app.base.ProgressErrorView;

import java.util.List;

import reimbursement.ReimbursementDetailRow;

/**
 * The receipts attached to a reimbursement, as their presenter hands them to the screen.
 */
public interface AttachmentView extends ProgressErrorView {

    void showAttachments(List<ReimbursementDetailRow> rows);

    void showError();
}
