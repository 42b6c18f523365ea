package approvaldata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the asset request approval detail: a status flag and the result items.
 */
public class ListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<ItemResponse> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<ItemResponse> getResults() {
        return result;
    }

    public List<ItemResponse> getResult() {
        return result;
    }
}
