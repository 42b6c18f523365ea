/*
 * Gson envelope for a report reply: status flag, message and a list of ReportResult; statusCode
 * and message are parsed but have no getters, and result stays null when absent.
 */
package report2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportResponse {

    @Expose()
    @SerializedName("status")
    private Boolean status;

    @Expose()
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose()
    @SerializedName("result")
    private List<ReportResult> result = null;

    public List<ReportResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
