/*
 * Gson model of one permission reason with its id and text. note is typed Object, so Gson fills it
 * with whatever JSON value arrives; note and status have no getters.
 */
package permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionReason {

    @Expose
    @SerializedName("id_permission_reason")
    private Integer idPermissionReason;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("note")
    private Object note;
    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getIdPermissionReason() {
        return idPermissionReason;
    }

    public String getReason() {
        return reason;
    }
}
