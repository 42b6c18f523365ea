package app.sip;

import java.util.List;

import json.Expose;
import json.SerializedName;

/**
 * Fields are named by their SerializedName keys rather than the Java names; boxed flags and lists
 * have no initializer and may be null.
 */
public class SipRecord {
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

    public String getCategory() {
        return category;
    }

    public List<SipDetail> getSipDetails() {
        return sipDetails;
    }

    public List<SipItem> getSips() {
        return sips;
    }

    public String getStatusCurrent() {
        return statusCurrent;
    }
}
