/*
 * Holds one advance record as the server returns it: the budget detail of the request, today's and
 * requested request items, per-site summaries, the approval steps, two attachment lists and a
 * reject remark. Gson fills each field from the JSON key in its @SerializedName, and the getters
 * return those same objects. An instance is reached through ResultItem.getAndroid from an
 * ApprovalResponse.
 */
package app.advance;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceData {
    /**
     * A key missing from the JSON leaves this field, like the lists below, null, so callers need a
     * null check before use.
     */
    @SerializedName("advance")
    @Expose
    private BudgetDetail advance;

    //LIST OF SUMMARY ADVANCE TODAY
    @SerializedName("advance_today")
    @Expose
    private List<RequestItem> advanceToday;

    @SerializedName("step_approval")
    @Expose
    private List<ApprovalStep> stepApproval;

    // LIST OF ATTACHMENT
    @SerializedName("attachment")
    @Expose
    private List<Attachment> attachment;

    // LIST OF ATTACHMENT (CLEARANCE)
    @SerializedName("attachment_clearance")
    @Expose
    private List<Attachment> attachmentClearance;

    @SerializedName("advance_requested")
    @Expose
    private List<RequestItem> advanceRequested;
    //LIST ADVANCE SITE TODAY
    @SerializedName("advance_site_today")
    @Expose
    private List<SiteAdvanceSummary> advanceSiteToday;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;

    public BudgetDetail getAdvance() {
        return this.advance;
    }

    public List<SiteAdvanceSummary> getAdvanceSiteToday() {
        return this.advanceSiteToday;
    }

    public List<RequestItem> getAdvanceToday() {
        return this.advanceToday;
    }

    public List<ApprovalStep> getStepApproval() {
        return this.stepApproval;
    }

    public List<Attachment> getAttachment() {
        return this.attachment;
    }

    public List<Attachment> getAttachmentClearance() {
        return this.attachmentClearance;
    }

    public String getRemarkReject() {
        return remarkReject;
    }
}
