/*
 * Holds the vendor attached to a purchase request. Getters return the name and contact details,
 * while account, group, currency and the bank fields are parsed but have no getter.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vendor {
    @SerializedName("id")
    @Expose
    private Integer vendorId;
    @SerializedName("vendor_account")
    @Expose
    private String vendorAccount;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("vendor_group")
    @Expose
    private String vendorGroup;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("user_update")
    @Expose
    private String userUpdate;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("attention")
    @Expose
    private String attention;
    /**
     * The JSON key "telp" fills telephone; a reply using any other key for the phone number leaves
     * it null.
     */
    @SerializedName("telp")
    @Expose
    private String telephone;
    @SerializedName("fax")
    @Expose
    private String fax;
    /**
     * Bank fields are Object, so their runtime type depends on the JSON: a string stays a String,
     * a number becomes a Double, and a missing or null value stays null.
     */
    @SerializedName("bank_name")
    @Expose
    private Object bankName;
    @SerializedName("bank_account_number")
    @Expose
    private Object bankAccountNumber;
    @SerializedName("bank_account_name")
    @Expose
    private Object bankAccountName;
    @SerializedName("bank_branch")
    @Expose
    private Object bankBranch;
    @SerializedName("bank_address")
    @Expose
    private Object bankAddress;

    public String getAddress() {
        return address;
    }

    public String getAttention() {
        return attention;
    }

    public String getFax() {
        return fax;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getVendorName() {
        return vendorName;
    }
}
