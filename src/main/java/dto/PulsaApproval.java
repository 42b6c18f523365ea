package dto;

/**
 * A decision on a phone credit payment: id, action, the date the hard copy was received and the reason.
 */
public class PulsaApproval {
    private final String id;
    private final String action;
    private final String hardcopyReceivedDate;
    private final String reason;

    public PulsaApproval(String id, String action, String hardcopyReceivedDate, String reason) {
        this.id = id;
        this.action = action;
        this.hardcopyReceivedDate = hardcopyReceivedDate;
        this.reason = reason;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getHardcopyReceivedDate() {
        return hardcopyReceivedDate;
    }

    public String getReason() {
        return reason;
    }
}
