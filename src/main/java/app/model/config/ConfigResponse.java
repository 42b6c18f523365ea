/*
 * Envelope with status, status_code, message and a list of ConfigResult entries; only the list and
 * status have getters, and each is null when its key is absent.
 */
package app.model.config;

import java.util.List;

public class ConfigResponse {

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
    private List<ConfigResult> result = null;

    public List<ConfigResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
