/*
 * Models the request type reply: status, status_code and message next to a result list of
 * RequestTypeWrapper entries, each carrying a RequestTypeData. Only status and result can be read.
 */
package app.dto.requesttype;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTypeResponse {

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
    private List<RequestTypeWrapper> result = null;

    public List<RequestTypeWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
