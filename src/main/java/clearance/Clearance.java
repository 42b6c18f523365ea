/*
 * Holds the header of one clearance record as Gson reads it from JSON. ClearanceDetail nests one
 * of these beside the record's line items, outstanding entries, attachments and approval steps.
 * Several getters return a field whose JSON key differs from the getter's name, so the key each
 * one reads is noted beside it.
 */
package clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Clearance {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("adv_sip_clearance_number")
    @Expose
    private String advSipClearanceNumber;
    @SerializedName("clearance_type")
    @Expose
    private String clearanceType;
    @SerializedName("bank_account_number")
    @Expose
    private String bankAccountNumber;
    @SerializedName("bank_account_name")
    @Expose
    private String bankAccountName;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("custodian")
    @Expose
    private String custodian;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    @SerializedName("form_approval")
    @Expose
    private String formApproval;
    @SerializedName("description_approval")
    @Expose
    private String descriptionApproval;
    @SerializedName("project_code")
    @Expose
    private String projectCode;

    /**
     * Returns the value read from adv_sip_clearance_number.
     */
    public String getNumber() {
        return advSipClearanceNumber;
    }

    /**
     * Returns bank_account_name. The account number itself comes from getBankNumber, which returns
     * bank_account_number.
     */
    public String getBankAccount() {
        return bankAccountName;
    }

    public String getBankNumber() {
        return bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns clearance_type.
     */
    public String getType() {
        return clearanceType;
    }

    /**
     * Returns created_at. The payment date is a separate field, returned by getPaymentDate.
     */
    public String getDate() {
        return createdAt;
    }

    public String getCustodian() {
        return custodian;
    }

    /**
     * Returns description_approval.
     */
    public String getRequestType() {
        return descriptionApproval;
    }

    /**
     * Returns form_approval.
     */
    public String getFormType() {
        return formApproval;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * Returns project_code.
     */
    public String getPcode() {
        return projectCode;
    }
}
