package app.reimbursement2;

import json.JsonField;
import json.JsonName;

public class ReimbursementDetail {

    @JsonName("id_reimbursement_detail")
    @JsonField
    private Integer idReimbursementDetail;

    @JsonName("date_reimbursement")
    @JsonField
    private String dateReimbursement;

    @JsonName("description")
    @JsonField
    private String description;

    @JsonName("amount")
    @JsonField
    private Object amount;

    @JsonName("id_reimbursement")
    @JsonField
    private Integer idReimbursement;

    @JsonName("attachment_of_receipt")
    @JsonField
    private Object attachmentOfReceipt;

    @JsonName("name_list")
    @JsonField
    private String nameList;

    @JsonName("position")
    @JsonField
    private String position;

    @JsonName("username")
    @JsonField
    private Object username;

    @JsonName("userID")
    @JsonField
    private Object userId;

    @JsonName("company")
    @JsonField
    private String company;

    @JsonName("id_blackblaze")
    @JsonField
    private Object idBlackblaze;

    @JsonName("module_on_blackblaze")
    @JsonField
    private Object moduleOnBlackblaze;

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

    public String getCompany() {
        return company;
    }

    public String getNameList() {
        return nameList;
    }

    public String getPosition() {
        return position;
    }

}
