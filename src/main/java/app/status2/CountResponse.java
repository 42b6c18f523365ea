package app.status2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the nearby count request: a status flag and the result items.
 */
public class CountResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<StatusItem> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<StatusItem> getResult() {
        return result;
    }
}
