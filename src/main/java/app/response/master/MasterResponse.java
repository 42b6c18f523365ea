/*
 * Top-level envelope of a master reply: a status flag, a numeric code, a message and an array of
 * platform sections. Only status and result have getters; status is a boxed Boolean, null when the
 * key is absent.
 */
package app.response.master;

import java.util.List;

public class MasterResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private Boolean status;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status_code")
    private Integer statusCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("result")
    private List<MasterPlatform> result = null;

    public List<MasterPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
