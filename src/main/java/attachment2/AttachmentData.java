/*
 * Groups one platform's attachment payload: the items read from the key "attachment" and the
 * figures read from "data_bbm". Either is null when its key is absent.
 */
package attachment2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentData {
    @Expose
    @SerializedName("attachment")
    private List<AttachmentItem> attachments;

    @Expose
    @SerializedName("data_bbm")
    private FuelInfo dataBbm;

    public List<AttachmentItem> getAttachments() {
        return attachments;
    }

    public FuelInfo getDataBbm() {
        return dataBbm;
    }
}
