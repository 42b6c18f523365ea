package tab;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the attendance tab request: a status flag, the tab to show and the result items.
 */
public class TabStatusResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("result")
    @Expose
    private List<ActionResponse> result = null;

    public Boolean getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<ActionResponse> getResult() {
        return result;
    }
}
