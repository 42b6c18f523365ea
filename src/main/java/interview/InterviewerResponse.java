/*
 * Gson envelope for interviewer calls, with status, code, message and a result list whose items
 * wrap the interviewer list.
 */
package interview;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterviewerResponse {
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
     * Left null if the JSON lacks result; statusCode and message have no getters.
     */
    @Expose
    @SerializedName("result")
    private List<InterviewerResult> result = null;

    public List<InterviewerResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
