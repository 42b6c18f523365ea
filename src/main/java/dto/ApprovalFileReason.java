package dto;

/**
 * A decision on a request: id, action, the path of an attached file ("" for none) and the reason of a rejection.
 */
public class ApprovalFileReason {
    private final Integer id;
    private final String action;
    private final String filePath;
    private final String rejectReason;

    public ApprovalFileReason(Integer id, String action, String filePath, String rejectReason) {
        this.id = id;
        this.action = action;
        this.filePath = filePath;
        this.rejectReason = rejectReason;
    }

    public Integer getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRejectReason() {
        return rejectReason;
    }
}
