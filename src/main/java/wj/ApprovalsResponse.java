package wj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the funds request history detail: a status flag and the result items.
 */
public class ApprovalsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<RequestTypesResponse> result = null;

    public boolean isSuccess() {
        return status != null && status;
    }

    public List<RequestTypesResponse> getApprovals() {
        return result;
    }
}
