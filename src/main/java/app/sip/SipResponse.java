/*
 * Top-level SIP reply parsed by Gson: "result" holds SipResult entries, each leading via
 * getPlatform to a SipRecord, alongside a message text and a Boolean status that is null when
 * absent.
 */
package app.sip;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipResponse {
    @Expose
    @SerializedName("result")
    private List<SipResult> results = null;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public String getMessage() {
        return message;
    }

    public List<SipResult> getResults() {
        return results;
    }

    public Boolean getStatus() {
        return status;
    }
}
