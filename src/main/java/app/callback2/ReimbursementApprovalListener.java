package app.callback2;

/**
 * Opens the detail of one reimbursement approval, by its id.
 */
public interface ReimbursementApprovalListener {
    void openDetail(String id);
}
