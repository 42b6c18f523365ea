package advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.clearance.AdvanceClearanceItem;

/**
 * The detail of one advance or advance clearance waiting for approval, under "data".
 */
public class AdvanceResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The advance (number, date, requestor, PO and CRF numbers, project), its amounts (gross,
     * withholding tax, VAT, nett, expense, advance from finance, balance) in the given currency,
     * the purpose, the bank account to pay, the payment date, the form state ("form request",
     * "form confirm", "form input", "form approval"), the clearance number, the number of
     * attachments, the projects and the cost lines.
     */
    public static class Data {

        @SerializedName("advance_number")
        @Expose
        private String advanceNumber;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("requestor")
        @Expose
        private String requestor;
        @SerializedName("po_number")
        @Expose
        private String poNumber;
        @SerializedName("crf_number")
        @Expose
        private String crfNumber;
        @SerializedName("project_code")
        @Expose
        private String projectCode;
        @SerializedName("project_name")
        @Expose
        private String projectName;
        @SerializedName("gross")
        @Expose
        private String gross;
        @SerializedName("wht")
        @Expose
        private String wht;
        @SerializedName("vat")
        @Expose
        private String vat;
        @SerializedName("nett")
        @Expose
        private String nett;
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("purpose")
        @Expose
        private String purpose;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("bank_account")
        @Expose
        private String bankAccount;
        @SerializedName("bank_number")
        @Expose
        private String bankNumber;
        @SerializedName("payment_date")
        @Expose
        private String paymentDate;
        @SerializedName("form")
        @Expose
        private String form;
        @SerializedName("clearance_number")
        @Expose
        private String clearanceNumber;
        @SerializedName("expense")
        @Expose
        private String expense;
        @SerializedName("advance_finance")
        @Expose
        private String advanceFinance;
        @SerializedName("balance")
        @Expose
        private String balance;
        @SerializedName("attachment_count")
        @Expose
        private Integer attachmentCount;
        @SerializedName("projects")
        @Expose
        private List<Object> projects = null;
        @SerializedName("items")
        @Expose
        private List<AdvanceClearanceItem> items = null;

        public String getAdvanceNumber() {
            return advanceNumber;
        }

        public String getDate() {
            return date;
        }

        public String getRequestor() {
            return requestor;
        }

        public String getPoNumber() {
            return poNumber;
        }

        public String getCrfNumber() {
            return crfNumber;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getGross() {
            return gross;
        }

        public String getWht() {
            return wht;
        }

        public String getVat() {
            return vat;
        }

        public String getNett() {
            return nett;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPurpose() {
            return purpose;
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

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getForm() {
            return form;
        }

        public String getClearanceNumber() {
            return clearanceNumber;
        }

        public String getExpense() {
            return expense;
        }

        public String getAdvanceFinance() {
            return advanceFinance;
        }

        public String getBalance() {
            return balance;
        }

        public Integer getAttachmentCount() {
            return attachmentCount;
        }

        public List<Object> getProjects() {
            return projects;
        }

        public List<AdvanceClearanceItem> getItems() {
            return items;
        }
    }
}
