/*
 * Gson model for one step of an approval chain: its step number, status, pass flag, approver,
 * reject reason and approval date, read through getters. viewName and nwAssignment are filled by
 * Gson, but no getter here returns them.
 */
package talrofen;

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
    /**
     * A Boolean object, so it is null rather than false when the key is absent, and unboxing it
     * directly then throws NullPointerException.
     */
    @SerializedName("pass")
    @Expose
    private Boolean pass;
    @SerializedName("approval_pic")
    @Expose
    private String approvalPic;
    @SerializedName("reject_reason")
    @Expose
    private String rejectReason;
    @SerializedName("nw_assignment")
    @Expose
    private String nwAssignment;
    @SerializedName("approval_date")
    @Expose
    private String approvalDate;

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
