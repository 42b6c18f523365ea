/*
 * Gson-mapped envelope of a purchase-request API reply; only the result list and status flag can
 * be read back, while message and status code are filled but have no getter.
 */
package app.purchaserequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ApiResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("result")
    @Expose
    private List<PlatformResult> results = null;

    public List<PlatformResult> getResults() {
        return results;
    }

    public Boolean getStatus() {
        return status;
    }
}
