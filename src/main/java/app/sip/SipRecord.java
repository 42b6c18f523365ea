/*
 * The "android" object of a SipResult, holding status and category text, two Boolean flags, and
 * the two lists that Gson fills from the reply: SipItem entries from "sip" and SipDetail entries
 * from "sip_detail".
 */
package app.sip;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipRecord {
    /**
     * Boxed Booleans that are null when the key is missing, so unbox them only after a null check.
     */
    @Expose
    @SerializedName("active_button")
    private Boolean activeButton;
    @Expose
    @SerializedName("requestor")
    private Boolean requestor;
    @Expose
    @SerializedName("status_current")
    private String statusCurrent;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("sip")
    private List<SipItem> sips;
    @Expose
    @SerializedName("sip_detail")
    private List<SipDetail> sipDetails;

    public List<SipItem> getCategory() {
        return sips;
    }

    public List<SipDetail> getSipDetails() {
        return sipDetails;
    }

    public String getSips() {
        return category;
    }

    public String getStatusCurrent() {
        return statusCurrent;
    }
}
