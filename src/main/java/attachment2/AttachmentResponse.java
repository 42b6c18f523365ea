/*
 * Top level of the attachment reply: it exposes the status, the message and a result list that
 * leads through getAndroid to the attachment data. Each step can be null when its key is missing.
 */
package attachment2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private List<AttachmentPlatforms> result = null;

    public String getMessage() {
        return message;
    }

    public List<AttachmentPlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
