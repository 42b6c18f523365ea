/*
 * Gson model for one approval request: its id, estimated km, creation time string and approval
 * status, each read through a getter.
 */
package approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalRequest {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Bound as Integer, so a fractional JSON number under "km_estimasi" makes Gson throw during
     * parsing.
     */
    @SerializedName("km_estimasi")
    @Expose
    private Integer kmEstimate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Integer getKmEstimate() {
        return kmEstimate;
    }

    public String getStatusApproval() {
        return statusApproval;
    }
}
