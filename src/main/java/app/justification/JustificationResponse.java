/*
 * Top-level justification reply. Only status and result are readable, and the requests are reached
 * through each item's getAndroid().getJustificationRequests(); any step can be null.
 */
package app.justification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationResponse {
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
    private List<JustificationItem> result = null;

    public List<JustificationItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
