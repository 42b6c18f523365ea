/*
 * Envelope of the reimbursement reply; items are reached through getResult, each entry's
 * getAndroid, then getReimbursement.
 */
package app.reimbursement3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReimbursementResponse {
    /**
     * Null when "status" is absent, so unboxing with if (getStatus()) would throw
     * NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public List<ReimbursementResult> getResult() {
        return result;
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
    @Expose
    @SerializedName("result")
    private List<ReimbursementResult> result = null;

}
