package model;

/**
 * One step of a material request's approval chain. The first step (number 1) is the request
 * itself; the later ones carry whether they passed and whether they were rejected.
 */
public class ApprovalRecord {

    private final Integer requestedFlag;
    private final String viewName;
    private final String name;
    private final String date;
    private final Integer approvedFlag;
    private final String pic;
    private final String assignment;
    private final String remark;
    private final Integer rejectedFlag;

    public ApprovalRecord(Integer noStep, String viewName, String name, String date, Integer approvedFlag,
                          String pic, String assignment, String remark, Integer rejectedFlag) {
        this.requestedFlag = noStep;
        this.viewName = viewName;
        this.name = name;
        this.date = date;
        this.approvedFlag = approvedFlag;
        this.pic = pic;
        this.assignment = assignment;
        this.remark = remark;
        this.rejectedFlag = rejectedFlag;
    }

    public Integer getRequestedFlag() {
        return requestedFlag;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public Integer getApprovedFlag() {
        return approvedFlag;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRejectedFlag() {
        return rejectedFlag;
    }
}
