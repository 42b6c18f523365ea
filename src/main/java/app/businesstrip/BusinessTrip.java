/*
 * Holds one business trip record as Gson fills it from JSON, with each field bound to the key in
 * its @SerializedName. Values stay as the raw strings the server sends, and nothing here parses
 * the dates or the amount.
 */
package app.businesstrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessTrip {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("sip_number")
    @Expose
    private String sipNumber;
    @SerializedName("prepare_by")
    @Expose
    private String prepareBy;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("project_code")
    @Expose
    private String projectCode;
    /**
     * Kept as text, so any sum or currency formatting must parse it first. A missing key leaves it
     * null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getHash() {
        return hash;
    }

    public String getPrepareBy() {
        return prepareBy;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public String getToDate() {
        return toDate;
    }
}
