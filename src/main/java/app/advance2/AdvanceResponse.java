package app.advance2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply of advance-sip/get-approval-detail-floating.
 */
public class AdvanceResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<PlatformResult> result;

    public Boolean getStatus() {
        return status;
    }

    public List<PlatformResult> getResult() {
        return result;
    }
}
