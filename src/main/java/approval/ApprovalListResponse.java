package approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the asset request list: a status flag and the result items.
 */
public class ApprovalListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<ApprovalEvent> result = null;

    public Boolean getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status != null && status;
    }

    public List<ApprovalEvent> getResult() {
        return result;
    }

    public List<ApprovalEvent> getItems() {
        return result;
    }
}
