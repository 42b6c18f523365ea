/*
 * Holds one approval step of a clearance as Gson reads it: its step number, status, date, whether
 * it passed, who approved it, and any reject reason.
 */
package clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepApproval {
    /**
     * A boxed Integer, so a missing step number is null; sorting or comparing steps by this field
     * needs a null check first.
     */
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
    /**
     * A boxed Boolean: null when the key is absent, which is a different state from false.
     */
    @SerializedName("pass")
    @Expose
    private Boolean pass;
    @SerializedName("approval_pic")
    @Expose
    private String approvalPic;
    /**
     * nw_assignment and view_name are read from JSON but have no getters in this class.
     */
    @SerializedName("nw_assignment")
    @Expose
    private String nwAssignment;
    @SerializedName("reject_reason")
    @Expose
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
