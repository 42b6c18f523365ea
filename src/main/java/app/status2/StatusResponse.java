/*
 * Envelope for a status check: read getStatus, then result, then each item's
 * getAndroid().getStatus(). A missing result or android key yields null at that step.
 */
package app.status2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {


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
    private List<StatusItem> result = null;

    public List<StatusItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
