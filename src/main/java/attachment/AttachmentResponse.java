/*
 * Top-level Gson envelope for an attachment call: a success flag, a code, a message and
 * AttachmentResult items that lead through getPlatform and getData to the Attachment list.
 */
package attachment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttachmentResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<AttachmentResult> result = null;

    public List<AttachmentResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
