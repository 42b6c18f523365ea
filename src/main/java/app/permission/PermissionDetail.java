/*
 * Carries one permission request's details as raw strings bound from snake_case keys, with no
 * parsing or validation, so dates stay unparsed text that callers must convert themselves.
 */
package app.permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionDetail {
    public String getEndDate() {
        return endDate;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition() {
        return position;
    }

    public String getProof() {
        return proof;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestName() {
        return requestName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * idRequest and projectManager have no getter, so Gson fills them but they are not readable
     * through this class.
     */
    @Expose
    @SerializedName("id_request")
    private Integer idRequest;
    @Expose
    @SerializedName("permission_name")
    private String permissionName;
    @Expose
    @SerializedName("request_name")
    private String requestName;
    /**
     * requestDate keeps the raw text of "request_date", so an absent key gives null, not an empty
     * string.
     */
    @Expose
    @SerializedName("request_date")
    private String requestDate;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("team_leader")
    private String teamLeader;
    @Expose
    @SerializedName("project_manager")
    private String projectManager;
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * Start and end dates are plain strings; nothing here checks that start precedes end or that
     * either is present.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    /**
     * photo and proof are passed through exactly as received; their content is not inspected.
     */
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("proof")
    private String proof;
    @Expose
    @SerializedName("view_name")
    private String viewName;
}
