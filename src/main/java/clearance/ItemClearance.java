/*
 * Holds one line item of a clearance as Gson reads it: who requested it, the bank account to pay,
 * the amounts, and site and cost details. Amounts such as gross, real_amount and item_cost arrive
 * as strings and are returned unchanged, so any arithmetic has to parse them first.
 * ClearanceDetail carries a list of these items.
 */
package clearance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemClearance {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A numeric link to the advance record. It is boxed, so a missing key stays null, and it has
     * no getter in this class.
     */
    @SerializedName("id_adv_sip")
    @Expose
    private Integer idAdvSip;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("bank_account_number")
    @Expose
    private String bankAccountNumber;
    @SerializedName("bank_account_name")
    @Expose
    private String bankAccountName;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    /**
     * Kept as a String exactly as the JSON gives it; Gson also reads a numeric JSON value into a
     * String field as its text.
     */
    @SerializedName("gross")
    @Expose
    private String gross;
    @SerializedName("real_amount")
    @Expose
    private String realAmount;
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
    @SerializedName("item_cost")
    @Expose
    private String itemCost;
    @SerializedName("remark_item")
    @Expose
    private String remarkItem;
    @SerializedName("item_cost_category")
    @Expose
    private String itemCostCategory;
    /**
     * A boxed Boolean that is null when the key is missing, so callers must check it before
     * unboxing.
     */
    @SerializedName("unbudgeted")
    @Expose
    private Boolean unbudgeted;
    @SerializedName("request_remark")
    @Expose
    private String requestRemark;
    /**
     * Returned by getPaymentDate and read per item, independent of the header's payment_date in
     * Clearance.
     */
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    @SerializedName("sip_number")
    @Expose
    private String sipNumber;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getGross() {
        return gross;
    }

    public String getItemCost() {
        return itemCost;
    }

    public String getItemCostCategory() {
        return itemCostCategory;
    }

    public String getLocation() {
        return location;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSow() {
        return sow;
    }

    public Boolean getUnbudgeted() {
        return unbudgeted;
    }
}
