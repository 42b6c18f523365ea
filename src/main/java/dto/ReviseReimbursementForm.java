package dto;

/**
 * A reimbursement sent back for revision: id, next step and the remark.
 */
public class ReviseReimbursementForm {
    private final String id;
    private final String nextStep;
    private final String remarkReason;

    public ReviseReimbursementForm(String id, String nextStep, String remarkReason) {
        this.id = id;
        this.nextStep = nextStep;
        this.remarkReason = remarkReason;
    }

    public String getId() {
        return id;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getRemarkReason() {
        return remarkReason;
    }
}
