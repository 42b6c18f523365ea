/*
 * Groups everything the clearance reply carries under android: the Clearance header plus lists of
 * approval steps, attachments, line items and outstanding entries. If a key is missing from the
 * JSON, its field stays null rather than an empty list, so callers must check before iterating.
 */
package clearance;

import app.advance.Attachment;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClearanceDetail {
    @SerializedName("step_approval")
    @Expose
    private List<StepApproval> stepApproval;
    /**
     * The element type is the Attachment class from the app.advance package.
     */
    @SerializedName("attachment")
    @Expose
    private List<Attachment> attachment;
    @SerializedName("clearance")
    @Expose
    private Clearance clearance;
    @SerializedName("item_clearance")
    @Expose
    private List<ItemClearance> itemClearance;
    @SerializedName("outstanding_clearance")
    @Expose
    private List<OutstandingClearance> outstandingClearance;

    public List<StepApproval> getStepApproval() {
        return stepApproval;
    }

    public List<Attachment> getAttachment() {
        return attachment;
    }

    public Clearance getClearance() {
        return clearance;
    }

    public List<ItemClearance> getItemClearance() {
        return itemClearance;
    }

    public List<OutstandingClearance> getOutstandingClearance() {
        return outstandingClearance;
    }
}
