package api.permission;

import vb.a_2;
import vb.c_2;

/**
 * All dates and the duration stay raw Strings. This class parses none of them, so callers handle
 * format and null.
 */
public class PermissionItem {

    @c_2("id_permission")
    @a_2
    private Integer idPermission;
    @c_2("permission_name")
    @a_2
    private String permissionName;
    @c_2("duration")
    @a_2
    private String duration;
    @c_2("request_date")
    @a_2
    private String requestDate;
    @c_2("start_date")
    @a_2
    private String startDate;
    @c_2("end_date")
    @a_2
    private String endDate;
    /**
     * status here is a String, unlike the Boolean status of the response envelopes.
     */
    @c_2("status")
    @a_2
    private String status;
    @c_2("require_proof")
    @a_2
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

    /**
     * A boxed Integer. Check for null before unboxing or comparing with ==.
     */
    public Integer getRequireProof() {
        return requireProof;
    }

    public String getStatus() {
        return status;
    }

}
