/*
 * Maps one step from the "data_step" list, with its number, description, approval date,
 * approval_pic value and rejection remark.
 */
package carrepair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarRepairStep {

    @SerializedName("no_step")
    @Expose
    private Integer noStep;
    @SerializedName("step_description")
    @Expose
    private String stepDescription;
    @SerializedName("approval_date")
    @Expose
    private String approvalDate;
    /**
     * Integer read straight from JSON, so callers must test its value themselves; it is null when
     * the key is missing.
     */
    @SerializedName("pass")
    @Expose
    private Integer pass;
    @SerializedName("approval_pic")
    @Expose
    private String approvalPic;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;

    public String getApprovalDate() {
        return approvalDate;
    }

    public String getStepDescription() {
        return stepDescription;
    }

    /**
     * Returns the boxed step number, and unboxing a null one throws.
     */
    public Integer getNoStep() {
        return noStep;
    }

    public Integer getPass() {
        return pass;
    }

    public String getApprovalPic() {
        return approvalPic;
    }

    public String getRemarkReject() {
        return remarkReject;
    }
}
