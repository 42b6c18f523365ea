package selectable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The reply of hse/nearestsite and inspection/nearestsite. */
public class SelectableResponse {
    @SerializedName("result")
    private List<SelectableResult> result;

    @SerializedName("status")
    private Boolean status;

    @SerializedName("status_code")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    public List<SelectableResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
