/*
 * Top-level clearance reply: a status flag plus a result list whose entries lead through "android"
 * to the clearance items.
 */
package clearance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ClearanceResponse {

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
    private List<ClearanceResult> result = null;

    public List<ClearanceResult> getResult() {
        return result;
    }

    /**
     * Returns null, not false, when "status" is absent.
     */
    public Boolean getStatus() {
        return status;
    }
}
