package receiving;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of advanceclearance/detail-clearance.
 */
public class ReceiveListResponse {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("status_code")
    private Integer statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<ReceiveDetailResponse> result;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ReceiveDetailResponse> getResult() {
        return result;
    }
}
