package contract;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of contract-ext/detail-approval: the status and the result entries.
 */
public class ContractListResponse {
    @SerializedName("status")
    private Boolean status;
    @SerializedName("status_code")
    private Integer statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<ContractDetail> result;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ContractDetail> getResult() {
        return result;
    }
}
