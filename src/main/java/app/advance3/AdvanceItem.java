/*
 * Holds one advance entry that Gson binds from snake_case JSON keys, each field matched only by
 * its SerializedName value.
 */
package app.advance3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceItem {

    /**
     * No getter reads id, so it is filled by Gson but not readable through this class.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    public String getAdvSipClearanceNumber() {
        return advSipClearanceNumber;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getHash() {
        return hash;
    }

    public String getPrepareBy() {
        return prepareBy;
    }

    public String getRequestDate() {
        return requestDate;
    }

    @Expose
    @SerializedName("hash")
    private String hash;
    @Expose
    @SerializedName("adv_sip_clearance_number")
    private String advSipClearanceNumber;
    @Expose
    @SerializedName("prepare_by")
    private String prepareBy;
    @Expose
    @SerializedName("request_date")
    private String requestDate;
    /**
     * Boxed Integer, so an absent or null amount gives null, and a fractional JSON number such as
     * 12.5 makes Gson fail rather than truncate.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;
}
