/*
 * Top-level Gson envelope for the contract reply; callers check getStatus and then reach each
 * entry's android list through result.
 */
package app.contract2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractResultResponse {

    @SerializedName("result")
    @Expose
    private List<ContractPlatform> result = null;

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The status code and message are deserialized, but neither has a getter here.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    public List<ContractPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
