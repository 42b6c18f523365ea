package app.reimbursement2;

import json.JsonField;
import json.JsonName;

public class ReimbursementProject2 {

    @JsonName("id_reimbursement_project")
    @JsonField
    private Integer idReimbursementProject;
    @JsonName("id_reimbursement")
    @JsonField
    private Integer idReimbursement;
    @JsonName("project_code")
    @JsonField
    private String projectCode;
    @JsonName("project_name")
    @JsonField
    private String projectName;
    @JsonName("percentage")
    @JsonField
    private String percentage;
    @JsonName("sub_project")
    @JsonField
    private String subProject;
    @JsonName("vendor")
    @JsonField
    private String vendor;
    @JsonName("operator")
    @JsonField
    private String operator;
    @JsonName("created_by")
    @JsonField
    private Integer createdBy;
    @JsonName("created_at")
    @JsonField
    private String createdAt;
    @JsonName("created_by_username")
    @JsonField
    private String createdByUsername;
    @JsonName("created_by_position")
    @JsonField
    private String createdByPosition;
    @JsonName("created_by_group")
    @JsonField
    private String createdByGroup;
    @JsonName("modify_by")
    @JsonField
    private Integer modifyBy;
    @JsonName("modify_at")
    @JsonField
    private String modifyAt;
    @JsonName("modify_by_username")
    @JsonField
    private String modifyByUsername;
    @JsonName("modify_by_position")
    @JsonField
    private String modifyByPosition;
    @JsonName("modify_by_group")
    @JsonField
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
