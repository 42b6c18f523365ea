/*
 * Gson target for the candidate list reply: a status flag, a code, a message and a list of
 * platform groups.
 */
package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CandidateListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * statusCode and message are parsed but have no getters, so callers see only status and
     * result.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<CandidatePlatformGroup> result = null;

    public List<CandidatePlatformGroup> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
