/*
 * Mirrors one reimbursement row from the reply with many snake_case keys, of which only six are
 * readable through getters: request date, id, requestor name, number, type and total. Every value
 * is stored as Gson produces it, with no parsing or validation, so dates, amounts and ids arrive
 * as text. Fields typed Object accept whatever JSON shape their key holds. Java names sometimes
 * differ from the keys and only the SerializedName strings decide binding, so changing one of
 * those strings silently leaves its field null.
 */
package app.reimbursement3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementItem {
    public String getDateRequest() {
        return dateRequest;
    }

    /**
     * idReimbursement is text, so comparing ids compares strings, where "10" and "010" differ.
     */
    public String getIdReimbursement() {
        return idReimbursement;
    }

    public String getNamaRequestor() {
        return namaRequestor;
    }

    public String getReimbursementNumber() {
        return reimbursementNumber;
    }

    public String getReimbursementType() {
        return reimbursementType;
    }

    /**
     * total is a String: Gson copies a JSON number such as 150000 as the text "150000" and a JSON
     * string unchanged, so arithmetic needs an explicit parse that tolerates null.
     */
    public String getTotal() {
        return total;
    }


    /**
     * The Java name signature differs from the "ttd" key; renaming the field is harmless as long
     * as the annotation value stays.
     */
    @Expose
    @SerializedName("ttd")
    private String signature;
    @Expose
    @SerializedName("designation")
    private String designation;
    /**
     * Object-typed fields such as hash hold null for JSON null, a String for text, by default a
     * Double for any number and a map for an object, so casts must check the runtime type.
     */
    @Expose
    @SerializedName("hash")
    private Object hash;
    /**
     * trackingNumber and courierName are bound from differently named keys and, being Object, keep
     * whatever type the reply sends.
     */
    @Expose
    @SerializedName("ekspedisi_nomor_resi")
    private Object trackingNumber;
    @Expose
    @SerializedName("ekspedisi_nama")
    private Object courierName;
    @Expose
    @SerializedName("date_approval")
    private String dateApproval;
    /**
     * justification is bound from the "justifikasi" key, so the same name-mismatch rule applies.
     */
    @Expose
    @SerializedName("justifikasi")
    private String justification;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("created_by_username")
    private String createdByUsername;
    @Expose
    @SerializedName("created_by_position")
    private String createdByPosition;
    @Expose
    @SerializedName("created_by_group")
    private String createdByGroup;
    @Expose
    @SerializedName("modify_by")
    private String modifyBy;
    @Expose
    @SerializedName("modify_at")
    private String modifyAt;
    @Expose
    @SerializedName("modify_by_username")
    private String modifyByUsername;
    @Expose
    @SerializedName("modify_by_position")
    private String modifyByPosition;
    @Expose
    @SerializedName("modify_by_group")
    private String modifyByGroup;
    @Expose
    @SerializedName("id_approval_reimbursement")
    private String idApprovalReimbursement;
    /**
     * Step fields such as idStep and noStep are strings, so ordering them numerically needs
     * parsing; as text "10" sorts before "9".
     */
    @Expose
    @SerializedName("id_step")
    private String idStep;
    @Expose
    @SerializedName("no_step")
    private String noStep;
    @Expose
    @SerializedName("pass")
    private String pass;
    @Expose
    @SerializedName("status_on")
    private String statusOn;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("view_name")
    private String viewName;
    @Expose
    @SerializedName("field_name")
    private String fieldName;
    @Expose
    @SerializedName("syarat")
    private String syarat;
    @Expose
    @SerializedName("id_reimbursement")
    private String idReimbursement;
    @Expose
    @SerializedName("value")
    private String value;
    /**
     * reimbursementNumber and idReimbursement are separate keys with separate getters; neither is
     * derived from the other.
     */
    @Expose
    @SerializedName("reimbursement_number")
    private String reimbursementNumber;
    @Expose
    @SerializedName("threshold")
    private String threshold;
    @Expose
    @SerializedName("site_id")
    private Object siteId;
    @Expose
    @SerializedName("above_step")
    private String aboveStep;
    @Expose
    @SerializedName("site_name")
    private String siteName;
    @Expose
    @SerializedName("bellow_step")
    private String bellowStep;
    /**
     * reimbursementType is returned as raw text; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("reimbursement_type")
    private String reimbursementType;
    @Expose
    @SerializedName("active_th_check")
    private String activeThCheck;
    @Expose
    @SerializedName("bank_beneficial_name")
    private String bankBeneficialName;
    @Expose
    @SerializedName("field_list")
    private String fieldList;
    @Expose
    @SerializedName("bank_name")
    private String bankName;
    @Expose
    @SerializedName("editable")
    private String editable;
    @Expose
    @SerializedName("bank_account")
    private String bankAccount;
    @Expose
    @SerializedName("approved_step")
    private String approvedStep;
    @Expose
    @SerializedName("requestor")
    private String requestor;
    @Expose
    @SerializedName("rejected_step")
    private String rejectedStep;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("nw_assignment")
    private String nwAssignment;
    @Expose
    @SerializedName("group")
    private String group;
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("maingroup")
    private String maingroup;
    @Expose
    @SerializedName("npwp")
    private String npwp;
    @Expose
    @SerializedName("subgroup")
    private String subgroup;
    @Expose
    @SerializedName("entertaiment_place")
    private String entertaimentPlace;
    /**
     * completeDuration is Object, so a numeric duration arrives by default as a Double, for
     * example 3 becomes 3.0.
     */
    @Expose
    @SerializedName("complete_duration")
    private Object completeDuration;
    @Expose
    @SerializedName("nature_of_entertained")
    private String natureOfEntertained;
    @Expose
    @SerializedName("id_reimbursement_project")
    private String idReimbursementProject;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("project_code")
    private String projectCode;
    /**
     * dateRequest keeps the reply's text unchanged, so its format depends entirely on what the
     * server sends.
     */
    @Expose
    @SerializedName("date_request")
    private String dateRequest;
    @Expose
    @SerializedName("project_name")
    private String projectName;
    @Expose
    @SerializedName("next_step")
    private String nextStep;
    @Expose
    @SerializedName("percentage")
    private String percentage;
    @Expose
    @SerializedName("status_approval")
    private String statusApproval;
    @Expose
    @SerializedName("sub_project")
    private String subProject;
    /**
     * totalAmount is bound separately from total and has no getter; getTotal never falls back to
     * it.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;
    @Expose
    @SerializedName("vendor")
    private String vendor;
    @Expose
    @SerializedName("id_blackblaze")
    private Object idBlackblaze;
    @Expose
    @SerializedName("operator")
    private String operator;
    @Expose
    @SerializedName("module_on_blackblaze")
    private Object moduleOnBlackblaze;
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("hardcopy_submit_date")
    private Object hardcopySubmitDate;
    /**
     * namaRequestor, returned by getNamaRequestor, is a separate key from requestor and username,
     * and each may be null independently.
     */
    @Expose
    @SerializedName("nama_requestor")
    private String namaRequestor;
    @Expose
    @SerializedName("is_internal")
    private String isInternal;
    @Expose
    @SerializedName("need_revise")
    private String needRevise;
    @Expose
    @SerializedName("remark_reason")
    private Object remarkReason;

}
