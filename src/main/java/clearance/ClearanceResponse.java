/*
 * Top level of the clearance JSON reply: status, code and message, then a result list whose items
 * each hold a ClearanceDetail under android.
 */
package clearance;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    /**
     * Because this starts as null, a reply without a result key makes getResult return null, not
     * an empty list.
     */
    @SerializedName("result")
    @Expose
    private List<ClearanceResultItem> result = null;

    public List<ClearanceResultItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
