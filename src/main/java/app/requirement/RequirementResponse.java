/*
 * Envelope for the requirement check. Unlike the other responses, its result is a single object,
 * not an array of android and angular items. status_code is parsed but has no getter.
 */
package app.requirement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequirementResponse {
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
    private Requirement result;

    public String getMessage() {
        return message;
    }

    public Requirement getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
