package app.exit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of exit-clearance/list-approval.
 */
public class ExitResponse {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("status_code")
    private Integer statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<PlatformResult> result;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PlatformResult> getResult() {
        return result;
    }
}
