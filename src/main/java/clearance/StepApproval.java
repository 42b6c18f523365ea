package clearance;

import vb.a_2;
import vb.c_2;

public class StepApproval {
    @c_2("no_step")
    @a_2
    private Integer noStep;
    @c_2("view_name")
    @a_2
    private String viewName;
    @c_2("status")
    @a_2
    private String status;
    @c_2("approval_date")
    @a_2
    private String approvalDate;
    /**
     * Boolean, not boolean: getPass may return null, so unboxing it in a condition can throw
     * NullPointerException.
     */
    @c_2("pass")
    @a_2
    private Boolean pass;
    @c_2("approval_pic")
    @a_2
    private String approvalPic;
    /**
     * nwAssignment and viewName have no getter.
     */
    @c_2("nw_assignment")
    @a_2
    private String nwAssignment;
    @c_2("reject_reason")
    @a_2
    private String rejectReason;

    public String getApprovalDate() {
        return approvalDate;
    }

    public String getApprovalPic() {
        return approvalPic;
    }

    public Integer getNoStep() {
        return noStep;
    }

    public Boolean getPass() {
        return pass;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }
}
