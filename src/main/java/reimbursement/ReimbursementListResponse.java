/*
 * Top-level reply for the reimbursement list with status flag, code, message and items; only
 * result and status have getters.
 */
package reimbursement;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementListResponse {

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
     * Null when the reply has no result key, so check it before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<ReimbursementItem> result = null;

    public List<ReimbursementItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
