/*
 * Envelope with status, status_code, message and a list of LoginResult entries. Unlike the other
 * envelopes shown, it also has a getter for message.
 */
package app.model.user;

import java.util.List;

public class LoginResponse {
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
    private List<LoginResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<LoginResult> getResult() {
        return result;
    }

    /**
     * Boxed, so a missing status key yields null rather than false.
     */
    public Boolean getStatus() {
        return status;
    }
}
