package clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to an exit clearance detail request: a status flag and the result items.
 */
public class ListResult {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<ItemResult> result = null;

    public Boolean getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status != null && status;
    }

    public List<ItemResult> getResult() {
        return result;
    }

    public List<ItemResult> getItems() {
        return result;
    }
}
