package timezone;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to the time-zone refresh (user/refresh): the status, the status code (419: session
 * expired, 555: maintenance) and the results.
 */
public class ResultResponse {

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
    private List<TokenResponse> result = null;

    public Boolean getStatus() {
        return status;
    }

    public int getCode() {
        return statusCode == null ? 0 : statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<TokenResponse> getResult() {
        return result;
    }
}
