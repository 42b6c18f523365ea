/*
 * Full detail of one advance request, as Gson reads it from the advance object of AdvanceData:
 * project and sub-project, site, requester and custodian, bank account, item and cost figures,
 * approval stage and justification text. The class only stores what the server sent, so amounts
 * such as gross and item cost stay strings and no getter parses or checks them. Several getters
 * have names unlike their fields, so the field each one returns has to be read from its body.
 */
package app.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BudgetDetail {
    @SerializedName("justification")
    @Expose
    private String justification;
    @SerializedName("item_detail")
    @Expose
    private String itemDetail;
    /**
     * Boxed, so an absent qty stays null instead of 0.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("remark_budget")
    @Expose
    private String remarkBudget;
    @SerializedName("remark_budget_status")
    @Expose
    private String remarkBudgetStatus;
    @SerializedName("is_advance")
    @Expose
    private Boolean isAdvance;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;
    /**
     * Read from the id_sip_budget key, so renaming the Java field changes nothing in parsing while
     * the annotation keeps that key.
     */
    @SerializedName("id_sip_budget")
    @Expose
    private Integer idTalroFen;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("sub_project")
    @Expose
    private String subProject;
    @SerializedName("bank_account_number")
    @Expose
    private String bankAccountNumber;
    @SerializedName("bank_account_name")
    @Expose
    private String bankAccountName;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("userid_requestor")
    @Expose
    private String useridRequestor;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("userid_custodian")
    @Expose
    private String useridCustodian;
    @SerializedName("custodian")
    @Expose
    private String custodian;
    @SerializedName("site_id")
    @Expose
    private String siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("sow")
    @Expose
    private String sow;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Kept as the raw string; any arithmetic requires the caller to parse it first, and a failed
     * parse is the caller's to handle.
     */
    @SerializedName("item_cost")
    @Expose
    private String itemCost;
    @SerializedName("remark_item")
    @Expose
    private String remarkItem;
    @SerializedName("detail_item_cost")
    @Expose
    private String detailItemCost;
    @SerializedName("item_cost_category")
    @Expose
    private String itemCostCategory;
    /**
     * Like item_cost, stored as the raw string; callers must parse it before comparing or summing.
     */
    @SerializedName("gross")
    @Expose
    private String gross;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("request_remark")
    @Expose
    private String requestRemark;
    @SerializedName("form_approval")
    @Expose
    private String formApproval;
    @SerializedName("description_approval")
    @Expose
    private String descriptionApproval;

    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Returns the custodian's user id from userid_custodian, not the display name that
     * getCustodian gives.
     */
    public String getCustodianUserId() {
        return this.useridCustodian;
    }

    /**
     * Returns the boxed value, which is null when is_advance is missing.
     */
    public Boolean isAdvance() {
        return this.isAdvance;
    }

    /**
     * Returns the account holder name; the account number comes from getBankNumber.
     */
    public String getBankAccount() {
        return this.bankAccountName;
    }

    public String getBankNumber() {
        return this.bankAccountNumber;
    }

    public String getBankName() {
        return this.bankName;
    }

    /**
     * Returns created_at unparsed, in whatever format the server sent.
     */
    public String getDate() {
        return this.createdAt;
    }

    public String getCustodian() {
        return this.custodian;
    }

    /**
     * Returns description_approval; getForm below returns form_approval.
     */
    public String getStageName() {
        return this.descriptionApproval;
    }

    public String getForm() {
        return this.formApproval;
    }

    public String getGross() {
        return this.gross;
    }

    public Integer getIdTalroFen() {
        return this.idTalroFen;
    }

    public String getItemCost() {
        return this.itemCost;
    }

    public String getItemCostCategory() {
        return this.itemCostCategory;
    }

    public String getItemDetail() {
        return this.itemDetail;
    }

    public String getJustification() {
        return this.justification;
    }

    public String getLocation() {
        return this.location;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public Integer getQty() {
        return this.qty;
    }

    public String getRemarkBudget() {
        return this.remarkBudget;
    }

    /**
     * Returns remark_budget_status unchanged; no colour is computed in this class.
     */
    public String getRemarkBudgetColor() {
        return this.remarkBudgetStatus;
    }

    public String getRemarkItem() {
        return this.remarkItem;
    }

    public String getRequestor() {
        return this.requestor;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public String getSow() {
        return this.sow;
    }

    public String getSubProject() {
        return this.subProject;
    }

    public String getDetailItemCost() {
        return this.detailItemCost;
    }
}
