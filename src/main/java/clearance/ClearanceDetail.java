package clearance;

import app.advance.Attachment;
import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Every list getter can return null, because none of the lists is initialised here.
 */
public class ClearanceDetail {
    @c_2("step_approval")
    @a_2
    private List<StepApproval> stepApproval;
    @c_2("attachment")
    @a_2
    private List<Attachment> attachment;
    @c_2("clearance")
    @a_2
    private Clearance clearance;
    @c_2("item_clearance")
    @a_2
    private List<ItemClearance> itemClearance;
    @c_2("outstanding_clearance")
    @a_2
    private List<OutstandingClearance> outstandingClearance;

    /**
     * Returns the stored list itself, so changes made by a caller affect this object.
     */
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
