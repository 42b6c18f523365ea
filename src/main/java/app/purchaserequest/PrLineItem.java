/*
 * Describes one line item of a purchase request as parsed by Gson, with getters for its
 * descriptive, pricing and site fields. Quantities, prices and amounts stay strings, so any
 * arithmetic needs the caller to parse them first.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrLineItem {
    @SerializedName("id_pr_detail")
    @Expose
    private Integer prDetailId;
    @SerializedName("id_pr")
    @Expose
    private Integer prId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * qty, unitPrice, vat, wht and amount are Strings, and Gson reads a JSON number into a String
     * field as its text, so 1500 arrives as "1500". Summing amounts therefore needs parsing first,
     * e.g. Double.parseDouble(getAmount()), and that call fails on null or non-numeric text.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("uom")
    @Expose
    private String uom;
    @SerializedName("unit_price")
    @Expose
    private String unitPrice;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("vat")
    @Expose
    private String vat;
    @SerializedName("wht")
    @Expose
    private String wht;
    /**
     * exchangeRate is an Integer, so Gson rejects a fractional rate such as 15.5 with a parse
     * error instead of truncating it, and a missing key yields null.
     */
    @SerializedName("exchange_rate")
    @Expose
    private Integer exchangeRate;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("cc")
    @Expose
    private Integer costCenter;
    @SerializedName("year")
    @Expose
    private Integer year;
    @SerializedName("no_pol")
    @Expose
    private String policeNumber;
    @SerializedName("condition")
    @Expose
    private String condition;
    @SerializedName("site_id")
    @Expose
    private String siteId;
    @SerializedName("site_name")
    @Expose
    private String siteName;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("sow")
    @Expose
    private String scopeOfWork;
    /**
     * "from" and "to" are mapped to startPeriod and endPeriod and kept as unparsed text; no date
     * format is enforced here.
     */
    @SerializedName("from")
    @Expose
    private String startPeriod;
    @SerializedName("to")
    @Expose
    private String endPeriod;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * userUpdate and lastUpdate, like prDetailId and prId, are filled during parsing but have no
     * getter.
     */
    @SerializedName("user_update")
    @Expose
    private String userUpdate;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    public String getAmount() {
        return amount;
    }

    public Integer getCostCenter() {
        return costCenter;
    }

    public String getCondition() {
        return condition;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Integer getExchangeRate() {
        return exchangeRate;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public String getLocation() {
        return location;
    }

    public String getPoliceNumber() {
        return policeNumber;
    }

    public String getQty() {
        return qty;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getScopeOfWork() {
        return scopeOfWork;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public String getType() {
        return type;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUom() {
        return uom;
    }

    public String getWht() {
        return wht;
    }

    public Integer getYear() {
        return year;
    }
}
