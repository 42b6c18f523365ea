package app.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of attendance/get-attendance-approvals: the permission requests waiting for the user's
 * decision, at result[i].android.data.
 */
public class ItemsResponse {

    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private List<ItemsWrapper> result = null;

    public boolean isStatus() {
        return status;
    }

    public List<ItemsWrapper> getResult() {
        return result;
    }
}
