/*
 * Top-level envelope of a request reply: a status flag, a numeric code, a message and an array of
 * platform sections. Only status and result have getters; a boxed status that is null throws when
 * unboxed.
 */
package app.response.request;

import java.util.List;

public class RequestResponse {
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
    private List<RequestPlatform> result = null;

    public List<RequestPlatform> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
