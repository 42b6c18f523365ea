/*
 * Envelope of the conflict reply, exposing statusCode and message through getters along with
 * status and the result list of ConflictResult entries.
 */
package app.conflict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ConflictResponse {

    public String getMessage() {
        return message;
    }

    public List<ConflictResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Boxed, so an absent "status_code" yields null rather than zero, and unboxing it then throws.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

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
    private List<ConflictResult> result = null;


}
