/*
 * Reply listing exit reasons, reached through result, then each item's getAndroid(), then its
 * list; any link is null when its key is missing. getMessage exposes the server's text alongside
 * getStatus.
 */
package app.exitreason;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExitReasonResponse {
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
    private List<ExitReasonItem> result = null;

    public String getMessage() {
        return message;
    }

    public List<ExitReasonItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
