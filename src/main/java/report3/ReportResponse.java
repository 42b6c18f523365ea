/*
 * Top of the report reply; unlike the order and postpaid replies, each result entry here carries
 * one record rather than a list. Only status and result have getters.
 */
package report3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportResponse {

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
    private List<ReportData> result = null;

    public List<ReportData> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
