package app.api.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the permission (leave) detail request: a status flag and the result items.
 */
public class PermissionListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<PermissionItem> result = null;

    public Boolean getStatus() {
        return status;
    }

    public List<PermissionItem> getResult() {
        return result;
    }
}
