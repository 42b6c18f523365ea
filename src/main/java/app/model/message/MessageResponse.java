/*
 * Gson model of a generic reply: a status flag, a message string and a result list whose
 * PlatformTarget entries each wrap a DataResponse under android. statusCode is deserialized but
 * has no getter.
 */
package app.model.message;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    public String getMessage() {
        return message;
    }

    public List<PlatformTarget> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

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
    private List<PlatformTarget> result = null;

}
