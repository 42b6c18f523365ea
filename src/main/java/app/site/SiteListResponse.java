/*
 * Envelope of the site list reply, with status, code, message and a result list of SiteListItem.
 */
package app.site;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteListResponse {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<SiteListItem> result = null;

    public List<SiteListItem> getResult() {
        return this.result;
    }

    /**
     * Boxed, so null when status is absent, and unboxing it then throws NullPointerException.
     */
    public Boolean isStatus() {
        return this.status;
    }
}
