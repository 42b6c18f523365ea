/*
 * Gson holder for the "data" array of Attachment entries; getData returns null when the key is
 * absent.
 */
package attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttachmentListResponse {

    @SerializedName("data")
    @Expose
    private List<Attachment> data;

    public List<Attachment> getData() {
        return data;
    }
}
