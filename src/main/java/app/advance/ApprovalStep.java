/*
 * One entry of the step_approval list in AdvanceData, read field by field from its JSON keys. The
 * getters return the stored values unchanged, so dates stay as the server's strings, and the step
 * number and pass flag are boxed and may be null.
 */
package app.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalStep {
    @SerializedName("no_step")
    @Expose
    private Integer noStep;
    @SerializedName("view_name")
    @Expose
    private String viewName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("approval_date")
    @Expose
    private String approvalDate;
    @SerializedName("pass")
    @Expose
    private Boolean pass;
    @SerializedName("approval_pic")
    @Expose
    private String approvalPic;
    @SerializedName("nw_assignment")
    @Expose
    private String nwAssignment;
    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;

    public String getApprovalDate() {
        return this.approvalDate;
    }

    public String getApprovalPic() {
        return this.approvalPic;
    }

    public Integer getNoStep() {
        return this.noStep;
    }

    /**
     * Null, not false, when the step has no pass key.
     */
    public Boolean getPass() {
        return this.pass;
    }

    public String getRejectReason() {
        return this.rejectReason;
    }

    public String getStatus() {
        return this.status;
    }
}
