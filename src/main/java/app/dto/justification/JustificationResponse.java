/*
 * Models the justification list reply: a status flag, a numeric code and a message, plus a result
 * list whose entries each wrap one request under their android key.
 */
package app.dto.justification;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JustificationResponse {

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
     * Starts as null and stays null when the reply has no result key, so code that iterates over
     * getResult must allow for null.
     */
    @Expose
    @SerializedName("result")
    private List<JustificationWrapper> result = null;

    public List<JustificationWrapper> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
