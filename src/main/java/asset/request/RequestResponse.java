/*
 * Top level of the request-list reply: a status envelope whose result list leads through
 * getResult, getAndroid and the page's rows. Each step may be null when its key is missing.
 */
package asset.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestResponse {

    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private List<RequestPlatforms> result = null;

    public List<RequestPlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
