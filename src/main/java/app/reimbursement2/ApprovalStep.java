package app.reimbursement2;

import json.JsonField;
import json.JsonName;

public class ApprovalStep {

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

    @JsonName("id_approval_reimbursement")
    @JsonField
    private Integer idApprovalReimbursement;

    @JsonName("id_reimbursement")
    @JsonField
    private Integer idReimbursement;

    @JsonName("id_step")
    @JsonField
    private Integer idStep;

    @JsonName("no_step")
    @JsonField
    private Integer noStep;

    @JsonName("pass")
    @JsonField
    private Integer pass;

    @JsonName("status_on")
    @JsonField
    private String statusOn;

    @JsonName("description")
    @JsonField
    private String description;

    @JsonName("view_name")
    @JsonField
    private String viewName;

    @JsonName("field_name")
    @JsonField
    private String fieldName;

    @JsonName("syarat")
    @JsonField
    private String requirement;

    @JsonName("value")
    @JsonField
    private String value;

    @JsonName("threshold")
    @JsonField
    private String threshold;

    @JsonName("above_step")
    @JsonField
    private Integer aboveStep;

    @JsonName("bellow_step")
    @JsonField
    private Integer bellowStep;

    @JsonName("active_th_check")
    @JsonField
    private Integer activeThCheck;

    @JsonName("field_list")
    @JsonField
    private String fieldList;

    @JsonName("editable")
    @JsonField
    private Integer editable;

    @JsonName("approved_step")
    @JsonField
    private Integer approvedStep;

    @JsonName("rejected_step")
    @JsonField
    private Integer rejectedStep;

    @JsonName("username")
    @JsonField
    private String username;

    @JsonName("group")
    @JsonField
    private String group;

    @JsonName("maingroup")
    @JsonField
    private String mainGroup;

    @JsonName("subgroup")
    @JsonField
    private String subGroup;

    @JsonName("complete_duration")
    @JsonField
    private Object completeDuration;

    @JsonName("created_by")
    @JsonField
    private Integer createdBy;

    @JsonName("created_at")
    @JsonField
    private String createdAt;

    public Integer getAboveStep() {
        return aboveStep;
    }

    public String getViewName() {
        return viewName;
    }

    public String getUsername() {
        return username;
    }

}
