/*
 * Top-level envelope of the advance reply, holding status, code, message and a result list whose
 * entries are AdvanceResult objects.
 */
package app.advance3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AdvanceResponse {
    public List<AdvanceResult> getResult() {
        return result;
    }

    /**
     * Returns null when "status" is missing, so unboxing it directly would throw.
     */
    public Boolean getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stays null, not empty, when "result" is missing, so check for null before iterating.
     */
    @Expose
    @SerializedName("result")
    private List<AdvanceResult> result = null;
}
