package listing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to a pick list request: a status flag and the result items.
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

    public List<ItemResult> getResult() {
        return result;
    }
}
