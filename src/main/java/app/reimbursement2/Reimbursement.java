/*
 * Mirrors one reimbursement request as Gson decodes it. It holds requester and bank details, the
 * purpose and entertainment data, approval progress, shipping and storage references, and
 * created/modified audit fields. Getters exist only for the fields a screen reads; the others have
 * no accessor in this class.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reimbursement {

    /**
     * Keys such as ttd, justifikasi and ekspedisi_nomor_resi differ from the field names. Renaming
     * a Java field is harmless, but changing a SerializedName value breaks decoding of that field.
     */
    @SerializedName("ttd")
    @Expose
    private String signature;

    @SerializedName("designation")
    @Expose
    private String designation;

    /**
     * Object-typed fields such as hash and the expedition data take whatever JSON type arrives. A
     * JSON null leaves them null, and a number becomes a Double.
     */
    @SerializedName("hash")
    @Expose
    private Object hash;

    @SerializedName("ekspedisi_nomor_resi")
    @Expose
    private Object expeditionReceiptNumber;

    @SerializedName("ekspedisi_nama")
    @Expose
    private Object expeditionName;

    @SerializedName("date_approval")
    @Expose
    private String dateApproval;

    @SerializedName("justifikasi")
    @Expose
    private String justification;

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

    @SerializedName("id_reimbursement")
    @Expose
    private Integer idReimbursement;

    @SerializedName("reimbursement_number")
    @Expose
    private String reimbursementNumber;

    /**
     * siteId is an untyped Object while siteName is a String, and only the name has a getter.
     */
    @SerializedName("site_id")
    @Expose
    private Object siteId;

    @SerializedName("site_name")
    @Expose
    private String siteName;

    @SerializedName("reimbursement_type")
    @Expose
    private String reimbursementType;

    /**
     * bank_beneficial_name fills bankBeneficiaryName; Gson matches the key as written, not the
     * field name.
     */
    @SerializedName("bank_beneficial_name")
    @Expose
    private String bankBeneficiaryName;

    @SerializedName("bank_name")
    @Expose
    private String bankName;

    @SerializedName("bank_account")
    @Expose
    private String bankAccount;

    @SerializedName("requestor")
    @Expose
    private Integer requestor;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("nw_assignment")
    @Expose
    private String nwAssignment;

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("npwp")
    @Expose
    private String npwp;

    /**
     * The key entertaiment_place is matched exactly as spelled to fill entertainmentPlace.
     */
    @SerializedName("entertaiment_place")
    @Expose
    private String entertainmentPlace;

    @SerializedName("nature_of_entertained")
    @Expose
    private String natureOfEntertained;

    @SerializedName("purpose")
    @Expose
    private String purpose;

    /**
     * date_request, date_approval and created_at stay as raw strings. No parsing happens here, so
     * the reader must parse or format them.
     */
    @SerializedName("date_request")
    @Expose
    private String dateRequest;

    /**
     * next_step is an Integer and status_approval is free text; nothing in this class ties them to
     * ApprovalStep entries.
     */
    @SerializedName("next_step")
    @Expose
    private Integer nextStep;

    @SerializedName("status_approval")
    @Expose
    private String statusApproval;

    /**
     * total_amount arrives as a String, so sums or comparisons need parsing first.
     * ReimbursementDetail keeps its amount as Object instead.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;

    @SerializedName("id_blackblaze")
    @Expose
    private Object idBlackblaze;

    @SerializedName("module_on_blackblaze")
    @Expose
    private Object moduleOnBlackblaze;

    @SerializedName("hardcopy_submit_date")
    @Expose
    private Object hardcopySubmitDate;

    /**
     * is_internal and need_revise are Integer flags rather than Booleans, and they are null when
     * absent.
     */
    @SerializedName("is_internal")
    @Expose
    private Integer isInternal;

    @SerializedName("need_revise")
    @Expose
    private Integer needRevise;

    @SerializedName("remark_reason")
    @Expose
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
