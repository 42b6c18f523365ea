/*
 * Top-level reply to a master request: a status flag, a status code, a message, and a result list
 * whose android entries hold MasterDetail. A missing "status" key makes getStatus return null.
 */
package app.net.master;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterResponse {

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
    private List<MasterResult> result = null;

    public List<MasterResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
