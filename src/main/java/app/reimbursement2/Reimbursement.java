package app.reimbursement2;

import json.JsonField;
import json.JsonName;

public class Reimbursement {

    @JsonName("ttd")
    @JsonField
    private String signature;

    @JsonName("designation")
    @JsonField
    private String designation;

    @JsonName("hash")
    @JsonField
    private Object hash;

    @JsonName("ekspedisi_nomor_resi")
    @JsonField
    private Object expeditionReceiptNumber;

    @JsonName("ekspedisi_nama")
    @JsonField
    private Object expeditionName;

    @JsonName("date_approval")
    @JsonField
    private String dateApproval;

    @JsonName("justifikasi")
    @JsonField
    private String justification;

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

    @JsonName("id_reimbursement")
    @JsonField
    private Integer idReimbursement;

    @JsonName("reimbursement_number")
    @JsonField
    private String reimbursementNumber;

    @JsonName("site_id")
    @JsonField
    private Object siteId;

    @JsonName("site_name")
    @JsonField
    private String siteName;

    @JsonName("reimbursement_type")
    @JsonField
    private String reimbursementType;

    @JsonName("bank_beneficial_name")
    @JsonField
    private String bankBeneficiaryName;

    @JsonName("bank_name")
    @JsonField
    private String bankName;

    @JsonName("bank_account")
    @JsonField
    private String bankAccount;

    @JsonName("requestor")
    @JsonField
    private Integer requestor;

    @JsonName("position")
    @JsonField
    private String position;

    @JsonName("nw_assignment")
    @JsonField
    private String nwAssignment;

    @JsonName("company")
    @JsonField
    private String company;

    @JsonName("npwp")
    @JsonField
    private String npwp;

    @JsonName("entertaiment_place")
    @JsonField
    private String entertainmentPlace;

    @JsonName("nature_of_entertained")
    @JsonField
    private String natureOfEntertained;

    @JsonName("purpose")
    @JsonField
    private String purpose;

    @JsonName("date_request")
    @JsonField
    private String dateRequest;

    @JsonName("next_step")
    @JsonField
    private Integer nextStep;

    @JsonName("status_approval")
    @JsonField
    private String statusApproval;

    @JsonName("total_amount")
    @JsonField
    private String totalAmount;

    @JsonName("id_blackblaze")
    @JsonField
    private Object idBlackblaze;

    @JsonName("module_on_blackblaze")
    @JsonField
    private Object moduleOnBlackblaze;

    @JsonName("hardcopy_submit_date")
    @JsonField
    private Object hardcopySubmitDate;

    @JsonName("is_internal")
    @JsonField
    private Integer isInternal;

    @JsonName("need_revise")
    @JsonField
    private Integer needRevise;

    @JsonName("remark_reason")
    @JsonField
    private Object remarkReason;

    public String getReimbursementNumber() {
        return reimbursementNumber;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getReimbursementType() {
        return reimbursementType;
    }

    public String getBankBeneficiaryName() {
        return bankBeneficiaryName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCompany() {
        return company;
    }

    public String getEntertainmentPlace() {
        return entertainmentPlace;
    }

    public String getNatureOfEntertained() {
        return natureOfEntertained;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public String getStatusApproval() {
        return statusApproval;
    }

}
