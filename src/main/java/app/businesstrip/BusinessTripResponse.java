/*
 * Top-level business trip reply. Callers check getStatus, then step through result, each item's
 * getAndroid() and its getData(); any step is null when its key is missing. status_code and
 * message are parsed but have no getters.
 */
package app.businesstrip;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessTripResponse {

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
    private List<BusinessTripItem> result = null;

    public List<BusinessTripItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
