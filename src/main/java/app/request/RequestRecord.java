/*
 * Gson model of one request entry. Only id is typed as a number. Request date, SIP number and
 * gross are kept as strings, as read, and are not parsed into dates or numbers.
 */
package app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestRecord {

    /**
     * id is the only field here without a getter.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("requestor")
    @Expose
    private String requestor;
    @SerializedName("prepare_by")
    @Expose
    private String prepareBy;
    @SerializedName("request_date")
    @Expose
    private String requestDate;
    @SerializedName("sip_number")
    @Expose
    private String sipNumber;
    @SerializedName("gross")
    @Expose
    private String gross;

    public String getGross() {
        return gross;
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

    public String getRequestor() {
        return requestor;
    }

    public String getSipNumber() {
        return sipNumber;
    }

}
