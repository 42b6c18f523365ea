package history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the attendance history request: a status flag and the result items.
 */
public class ItemsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<ItemsResult> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<ItemsResult> getResult() {
        return result;
    }
}
