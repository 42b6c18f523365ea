package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the transport history count: a status flag and the total count as the first result.
 */
public class StatusResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<app.status2.StatusItem> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<app.status2.StatusItem> getResult() {
        return result;
    }
}
