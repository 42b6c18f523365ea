/*
 * Top-level Gson envelope for an attachment reply, with a status flag, status code and message,
 * plus a result list whose entries wrap the android file payload.
 */
package app.attachment2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentResponse {

    @SerializedName("result")
    @Expose
    private List<AttachmentPlatform> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public List<AttachmentPlatform> getResult() {
        return result;
    }

    /**
     * The flag is boxed, so it is null when the status key is absent from the JSON.
     */
    public Boolean getStatus() {
        return status;
    }
}
