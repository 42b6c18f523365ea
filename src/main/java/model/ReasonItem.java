package model;

import app.advance.RequestItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import wj.Approval;

/**
 * The history detail of one funds (advance) request: the request itself, its approval steps,
 * its advance costs, the documents of its history and the reason of a rejection.
 */
public class ReasonItem {

    @SerializedName("advance")
    @Expose
    private Detail detail;
    @SerializedName("approval")
    @Expose
    private List<Approval> approvals = null;
    @SerializedName("advance_cost")
    @Expose
    private List<RequestItem> advanceCosts = null;
    @SerializedName("history")
    @Expose
    private List<AttachmentItem> histories = null;
    @SerializedName("remark_reject")
    @Expose
    private String remarkReject;

    public Detail getDetail() {
        return detail;
    }

    public List<Approval> getApprovals() {
        return approvals;
    }

    public List<RequestItem> getAdvanceCosts() {
        return advanceCosts;
    }

    public List<AttachmentItem> getHistories() {
        return histories;
    }

    public String getRemarkReject() {
        return remarkReject;
    }

    /**
     * The request: unique id, status and form state, SIP number, date, requestor, project, site,
     * scope of work, item cost, justification, quantity and gross amount, the custodian, the SIP
     * budget, the stage, whether it is an advance and whether it is cleared, and the bank account.
     */
    public static class Detail {

        @SerializedName("unique_id")
        @Expose
        private String uniqueId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("is_cleared")
        @Expose
        private boolean cleared;
        @SerializedName("form")
        @Expose
        private String form;
        @SerializedName("sip_number")
        @Expose
        private String sipNumber;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("requestor")
        @Expose
        private String requestor;
        @SerializedName("project_code")
        @Expose
        private String projectCode;
        @SerializedName("project_name")
        @Expose
        private String projectName;
        @SerializedName("sub_project")
        @Expose
        private String subProject;
        @SerializedName("site")
        @Expose
        private String site;
        @SerializedName("site_name")
        @Expose
        private String siteName;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("sow")
        @Expose
        private String sow;
        @SerializedName("item_cost")
        @Expose
        private String itemCost;
        @SerializedName("item_cost_category")
        @Expose
        private String itemCostCategory;
        @SerializedName("item_cost_detail")
        @Expose
        private String itemCostDetail;
        @SerializedName("item_detail")
        @Expose
        private String itemDetail;
        @SerializedName("justification")
        @Expose
        private String justification;
        @SerializedName("qty")
        @Expose
        private Integer qty;
        @SerializedName("gross")
        @Expose
        private String gross;
        @SerializedName("custodian")
        @Expose
        private String custodian;
        @SerializedName("custodian_user_id")
        @Expose
        private Integer custodianUserId;
        @SerializedName("id_sip_budget")
        @Expose
        private Integer talroFenId;
        @SerializedName("stage_name")
        @Expose
        private String stageName;
        @SerializedName("is_advance")
        @Expose
        private Boolean isAdvance;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("bank_account_name")
        @Expose
        private String bankAccount;
        @SerializedName("bank_account_number")
        @Expose
        private String bankNumber;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getStatus() {
            return status;
        }

        public boolean isCleared() {
            return cleared;
        }

        public String getForm() {
            return form;
        }

        public String getSipNumber() {
            return sipNumber;
        }

        public String getDate() {
            return date;
        }

        public String getRequestor() {
            return requestor;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSubProject() {
            return subProject;
        }

        public String getSite() {
            return site;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getLocation() {
            return location;
        }

        public String getSow() {
            return sow;
        }

        public String getItemCost() {
            return itemCost;
        }

        public String getItemCostCategory() {
            return itemCostCategory;
        }

        public String getItemCostDetail() {
            return itemCostDetail;
        }

        public String getItemDetail() {
            return itemDetail;
        }

        public String getJustification() {
            return justification;
        }

        public Integer getQty() {
            return qty;
        }

        public String getGross() {
            return gross;
        }

        public String getCustodian() {
            return custodian;
        }

        public Integer getCustodianUserId() {
            return custodianUserId;
        }

        public Integer getTalroFenId() {
            return talroFenId;
        }

        public String getStageName() {
            return stageName;
        }

        public Boolean getIsAdvance() {
            return isAdvance;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankNumber() {
            return bankNumber;
        }
    }
}
