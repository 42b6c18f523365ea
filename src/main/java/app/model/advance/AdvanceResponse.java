/*
 * Top-level envelope holding status, status_code, message and a result list; only the list and the
 * status have getters.
 */
package app.model.advance;

import java.util.List;

public class AdvanceResponse {
    @com.google.gson.annotations.SerializedName("status")
    @com.google.gson.annotations.Expose
    private Boolean status;
    @com.google.gson.annotations.SerializedName("status_code")
    @com.google.gson.annotations.Expose
    private Integer statusCode;
    @com.google.gson.annotations.SerializedName("message")
    @com.google.gson.annotations.Expose
    private String message;
    @com.google.gson.annotations.SerializedName("result")
    @com.google.gson.annotations.Expose
    private List<AdvanceResult> result = null;

    public List<AdvanceResult> getResult() {
        return result;
    }

    /**
     * Returns a Boolean that is null when status is absent; unboxing it in a condition would then
     * throw.
     */
    public Boolean getStatus() {
        return status;
    }
}
