/*
 * Gson envelope for a permission request with a status flag, a code, a message and a list of
 * PermissionResult entries. getStatus returns a Boolean, which is null when the reply omits
 * "status".
 */
package permission;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private List<PermissionResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<PermissionResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
