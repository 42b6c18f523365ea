/*
 * Gson model for the budget header: sip number, project code and name, sub-project, type detail, a
 * date range, and the approval form and description, read through getters.
 */
package talrofen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TalroFen {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * id, hash and descriptionApproval are parsed, but no getter here returns them.
     */
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("sip_number")
    @Expose
    private String sipNumber;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("sub_project")
    @Expose
    private String subProject;
    @SerializedName("type_detail")
    @Expose
    private String typeDetail;
    /**
     * Dates stay as raw JSON strings; this class does not parse them or check that fromDate comes
     * before toDate.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("form_approval")
    @Expose
    private String formApproval;
    @SerializedName("description_approval")
    @Expose
    private String descriptionApproval;

    public String getFormApproval() {
        return formApproval;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public String getSubProject() {
        return subProject;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTypeDetail() {
        return typeDetail;
    }
}
