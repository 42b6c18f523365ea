/*
 * Top-level reply to a URL request: a status flag, a status code, a message, and a result list
 * whose android entries hold UrlInfo. A missing "status" key makes getStatus return null.
 */
package app.net.url;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlResponse {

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
    private List<UrlResult> result = null;

    public List<UrlResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
