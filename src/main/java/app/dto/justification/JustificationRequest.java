/*
 * Carries one justification request as Gson fills it from JSON, each field bound to the snake_case
 * key in its SerializedName annotation. Values are kept exactly as received. The dates are plain
 * strings that are never parsed here, so their format is whatever the server sends. Any key
 * missing from the JSON leaves its field null. No setters are declared, so callers only read what
 * deserialization stored.
 */
package app.dto.justification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationRequest {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("username_requestor")
    private String usernameRequestor;

    @Expose
    @SerializedName("requestor")
    private String requestor;

    /**
     * Kept as text, like the start and end dates, so comparing or ordering requests by date needs
     * parsing outside this class.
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
    @SerializedName("remark")
    private String remark;

    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("attach_url")
    private String attachUrl;

    public String getAttachUrl() {
        return attachUrl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImageUrl() { return imageUrl; }

    public String getPosition() {
        return position;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getUsernameRequestor() {
        return usernameRequestor;
    }

}
