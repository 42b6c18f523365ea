/*
 * Gson envelope for workflow calls; unlike the other envelopes shown, it also exposes the server
 * message alongside status and the result list.
 */
package workflow;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkflowResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when result is absent, so check it before reading its android payload.
     */
    @Expose
    @SerializedName("result")
    private List<WorkflowResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<WorkflowResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
