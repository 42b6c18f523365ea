package clearance;

import vb.a_2;
import vb.c_2;

/**
 * id and hash are stored without getters, so callers cannot read them through this class.
 */
public class Clearance {
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("hash")
    @a_2
    private String hash;
    @c_2("adv_sip_clearance_number")
    @a_2
    private String advSipClearanceNumber;
    @c_2("clearance_type")
    @a_2
    private String clearanceType;
    /**
     * Bank fields are strings, so leading zeros in account numbers are kept.
     */
    @c_2("bank_account_number")
    @a_2
    private String bankAccountNumber;
    @c_2("bank_account_name")
    @a_2
    private String bankAccountName;
    @c_2("bank_name")
    @a_2
    private String bankName;
    @c_2("custodian")
    @a_2
    private String custodian;
    /**
     * created_at and payment_date are raw strings; parse them before comparing or sorting dates.
     */
    @c_2("created_at")
    @a_2
    private String createdAt;
    @c_2("payment_date")
    @a_2
    private String paymentDate;
    @c_2("form_approval")
    @a_2
    private String formApproval;
    @c_2("description_approval")
    @a_2
    private String descriptionApproval;
    @c_2("project_code")
    @a_2
    private String projectCode;

    public String getAdvSipClearanceNumber() {
        return advSipClearanceNumber;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getClearanceType() {
        return clearanceType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustodian() {
        return custodian;
    }

    public String getDescriptionApproval() {
        return descriptionApproval;
    }

    public String getFormApproval() {
        return formApproval;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getProjectCode() {
        return projectCode;
    }
}
