/*
 * Gson model of one permission request: id, name, duration, request, start and end dates, status
 * and a proof flag. The dates, the duration and the status are kept as raw strings. The id and the
 * proof flag are Integer values that stay null when absent.
 */
package api.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionItem {

    @SerializedName("id_permission")
    @Expose
    private Integer idPermission;
    @SerializedName("permission_name")
    @Expose
    private String permissionName;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * This string status belongs to the item and is separate from the Boolean status of the
     * enclosing reply.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Uses Integer, not Boolean, so callers test its numeric value and must handle null when the
     * key is missing.
     */
    @SerializedName("require_proof")
    @Expose
    private Integer requireProof;

    public String getEndDate() {
        return endDate;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getIdPermission() {
        return idPermission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public Integer getRequireProof() {
        return requireProof;
    }

    public String getStatus() {
        return status;
    }

}
