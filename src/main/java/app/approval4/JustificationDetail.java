/*
 * Gson model for one justification history detail record. Each field is filled from the JSON key
 * named in its @SerializedName and stays null when that key is absent. Getters return the raw
 * strings without parsing, so dates and the approval status arrive in whatever format the server
 * sends. The second group of getters reads the same fields as the first under other names, so a
 * change to one of those fields shows through both getters.
 */
package app.approval4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationDetail {

    @SerializedName("id")
    @Expose
    private Integer recordId;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("team_leader")
    @Expose
    private String teamLeader;
    @SerializedName("team_leader_email")
    @Expose
    private String teamLeaderEmail;
    @SerializedName("project_manager")
    @Expose
    private String projectManager;
    @SerializedName("project_manager_email")
    @Expose
    private String projectManagerEmail;
    /**
     * The JSON key is "nama_hrd" while the Java side uses hrdName; renaming the field does not
     * affect parsing, since Gson matches on the annotation value.
     */
    @SerializedName("nama_hrd")
    @Expose
    private String hrdName;
    @SerializedName("email_hrd")
    @Expose
    private String hrdEmail;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("status_approval")
    @Expose
    private String approvalStatus;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;

    public String getEndDate() {
        return endDate;
    }

    public String getHrdName() {
        return hrdName;
    }

    public String getHrdEmail() {
        return hrdEmail;
    }

    public String getReason() {
        return reason;
    }

    public String getRemarkReject() {
        return remarkReject;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getTeamLeaderEmail() {
        return teamLeaderEmail;
    }


    // The names the justification history detail screen reads these by.

    public String getTitle() {
        // Title is the remark field, not reason, so getRemark and getTitle return the same value.
        return remark;
    }

    /**
     * Superior means the team leader here; getSuperiorEmail likewise returns teamLeaderEmail.
     */
    public String getSuperiorName() {
        return teamLeader;
    }

    public String getSuperiorEmail() {
        return teamLeaderEmail;
    }

    public String getStatus() {
        return approvalStatus;
    }

    /**
     * Returns the same "remark_reject" value as getRemarkReject.
     */
    public String getRejectReason() {
        return remarkReject;
    }
}
