/*
 * Header record of one reimbursement as Gson maps it: signature and approval data, requester and
 * bank details, site, type, purpose, totals, workflow step and status, and audit columns. No
 * accessors exist, so its private fields are reached only through Gson reflection; numeric ids use
 * Integer, so an absent or null key leaves null rather than zero.
 */
package reimbursement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementHeader {

    @SerializedName("ttd")
    @Expose
    private String ttd;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("hash")
    @Expose
    private Object hash;
    @SerializedName("ekspedisi_nomor_resi")
    @Expose
    private Object ekspedisiNomorResi;
    @SerializedName("ekspedisi_nama")
    @Expose
    private Object ekspedisiNama;
    @SerializedName("date_approval")
    @Expose
    private String dateApproval;
    /**
     * The Java name differs from the JSON key; renaming the field is harmless, but the key string
     * must stay exactly as the server sends it.
     */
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
    @SerializedName("site_id")
    @Expose
    private Object siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("reimbursement_type")
    @Expose
    private String reimbursementType;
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
     * The key keeps the server's spelling, which differs from the field name; Gson matches keys
     * literally, so editing it stops this field from filling.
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
    @SerializedName("date_request")
    @Expose
    private String dateRequest;
    @SerializedName("next_step")
    @Expose
    private Integer nextStep;
    @SerializedName("status_approval")
    @Expose
    private String statusApproval;
    /**
     * The total is text, not a number; Gson also turns a JSON number into its digit string here,
     * so arithmetic needs parsing first.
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
     * Integer rather than int, so a missing key reads as null and callers must check before
     * unboxing.
     */
    @SerializedName("is_internal")
    @Expose
    private Integer isInternal;
    @SerializedName("need_revise")
    @Expose
    private Integer needRevise;
    /**
     * Object-typed fields such as this one take any JSON shape; a non-null value may be a String,
     * Double, map or list, depending on the reply.
     */
    @SerializedName("remark_reason")
    @Expose
    private Object remarkReason;
}
