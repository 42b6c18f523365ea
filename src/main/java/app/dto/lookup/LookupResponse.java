/*
 * Models the lookup reply: status, status_code and message beside a result list of LookupWrapper
 * entries, each holding one LookupData. Only the status and the result list have getters.
 */
package app.dto.lookup;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LookupResponse {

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
    private List<LookupWrapper> result = null;

    public List<LookupWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
