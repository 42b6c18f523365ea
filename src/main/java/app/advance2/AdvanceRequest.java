package app.advance2;

import java.util.List;

import app.advance.ApprovalStep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A SIP floating request as its approver sees it: the request, its cost lines and its approval
 * steps.
 */
public class AdvanceRequest {

    @SerializedName("advance")
    @Expose
    private Advance advance;
    @SerializedName("detail")
    @Expose
    private List<AdvanceDetail> detail;
    @SerializedName("step_approval")
    @Expose
    private List<ApprovalStep> stepApproval;

    public Advance getAdvance() {
        return advance;
    }

    public List<AdvanceDetail> getDetail() {
        return detail;
    }

    public List<ApprovalStep> getStepApproval() {
        return stepApproval;
    }

    public static class Advance {

        @SerializedName("project_code")
        @Expose
        private String projectCode;
        @SerializedName("project_name")
        @Expose
        private String projectName;
        @SerializedName("sub_project")
        @Expose
        private String subProject;
        @SerializedName("requestor_code")
        @Expose
        private String requestorCode;
        @SerializedName("requestor_name")
        @Expose
        private String requestorName;
        @SerializedName("request_date")
        @Expose
        private String date;
        @SerializedName("sow")
        @Expose
        private String sow;
        @SerializedName("purpose")
        @Expose
        private String purpose;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("bank_account_name")
        @Expose
        private String bankAccount;
        @SerializedName("bank_account_number")
        @Expose
        private String bankNumber;
        @SerializedName("area")
        @Expose
        private String area;
        @SerializedName("transaction_type")
        @Expose
        private String transactionType;
        @SerializedName("form_approval")
        @Expose
        private String form;

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSubProject() {
            return subProject;
        }

        public String getRequestorCode() {
            return requestorCode;
        }

        public String getRequestorName() {
            return requestorName;
        }

        public String getDate() {
            return date;
        }

        public String getSow() {
            return sow;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getAmount() {
            return amount;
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

        public String getArea() {
            return area;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getForm() {
            return form;
        }
    }
}
