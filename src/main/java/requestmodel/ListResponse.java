package requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the justification history request: a status flag and the result pages.
 */
public class ListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<PagedResponse> result = null;

    public boolean isSuccess() {
        return status != null && status;
    }

    public List<PagedResponse> getData() {
        return result;
    }
}
