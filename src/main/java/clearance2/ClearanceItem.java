/*
 * Maps one clearance entry from JSON, keeping costs, dates and progress as strings and the
 * clearance flag as a boxed Boolean.
 */
package clearance2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClearanceItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hash")
    @Expose
    private String hash;
    /**
     * Cost and gross figures are strings, so parse them before arithmetic.
     */
    @SerializedName("item_cost")
    @Expose
    private String itemCost;
    @SerializedName("remark_item")
    @Expose
    private String remarkItem;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("prepare_by")
    @Expose
    private String prepareBy;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    /**
     * Held as a string rather than a boolean or number, so callers must interpret its text
     * themselves.
     */
    @SerializedName("on_progress")
    @Expose
    private String onProgress;
    @SerializedName("gross")
    @Expose
    private String gross;
    @SerializedName("sip_number")
    @Expose
    private String sipNumber;
    /**
     * Boxed, so a missing "clearance" key gives null, and an if-test on getClearance then throws
     * on unboxing.
     */
    @SerializedName("clearance")
    @Expose
    private Boolean clearance;


    public Boolean getClearance() {
        return clearance;
    }

    public String getHash() {
        return hash;
    }

    public String getItemCost() {
        return itemCost;
    }

    public String getOnProgress() {
        return onProgress;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getSipNumber() {
        return sipNumber;
    }
}
