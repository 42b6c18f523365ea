/*
 * Links a reimbursement to a project by code and name, with a sub-project, vendor, operator, a
 * percentage kept as text, and audit fields. Only the project code, project name and sub-project
 * have getters.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementProject2 {

    @SerializedName("id_reimbursement_project")
    @Expose
    private Integer idReimbursementProject;
    /**
     * id_reimbursement ties this row to its parent reimbursement by id alone.
     */
    @SerializedName("id_reimbursement")
    @Expose
    private Integer idReimbursement;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    /**
     * percentage arrives as a String, so a value such as "25.5" must be parsed before any
     * arithmetic.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("sub_project")
    @Expose
    private String subProject;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("operator")
    @Expose
    private String operator;
    /**
     * The audit keys repeat the created/modify layout used by Reimbursement and
     * ReimbursementDetail, so a server change to that layout affects all three classes.
     */
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("created_by_username")
    @Expose
    private String createdByUsername;
    @SerializedName("created_by_position")
    @Expose
    private String createdByPosition;
    @SerializedName("created_by_group")
    @Expose
    private String createdByGroup;
    @SerializedName("modify_by")
    @Expose
    private Integer modifyBy;
    @SerializedName("modify_at")
    @Expose
    private String modifyAt;
    @SerializedName("modify_by_username")
    @Expose
    private String modifyByUsername;
    @SerializedName("modify_by_position")
    @Expose
    private String modifyByPosition;
    @SerializedName("modify_by_group")
    @Expose
    private String modifyByGroup;

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSubProject() {
        return subProject;
    }

}
