/*
 * Top-level summary reply with a status flag, a numeric code, a message and a list of
 * SummaryDetailResponse entries.
 */
package summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SummaryResponse {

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
    private List<SummaryDetailResponse> result = null;

    public String getMessage() {
        return message;
    }

    public List<SummaryDetailResponse> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Boxed Integer, so it is null when "status_code" is absent; compare it with equals or check
     * for null first.
     */
    public Integer getStatusCode() {
        return statusCode;
    }
}
