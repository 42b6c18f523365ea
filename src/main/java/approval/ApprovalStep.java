package approval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One requested asset of an asset request with its approval state: id, name, tag, type,
 * serial number, region, category, source, the request status and the approval status that the
 * approver sets by ticking the row.
 */
public class ApprovalStep {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("sn")
    @Expose
    private String sn;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("approval_status")
    @Expose
    private String approvalStatus;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getSn() {
        return sn;
    }

    public String getRegion() {
        return region;
    }

    public String getCategory() {
        return category;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
}
