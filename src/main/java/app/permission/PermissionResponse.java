/*
 * Envelope of the permission reply; reach the detail through getResult, then each entry's
 * getAndroid and getDetailRequest.
 */
package app.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PermissionResponse {
    public List<PermissionResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    @Expose
    @SerializedName("status")
    private Boolean status;
    /**
     * statusCode and message are bound but have no getter in this class.
     */
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private List<PermissionResult> result = null;
}
