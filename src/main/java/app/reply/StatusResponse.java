/*
 * Holds a server reply envelope that Gson fills from JSON: a success flag, a numeric status code,
 * a message and an untyped result list.
 */
package app.reply;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {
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
     * Because the type is List<Object>, Gson fills each element with its generic types, such as
     * maps for JSON objects and Double for numbers.
     */
    @Expose
    @SerializedName("result")
    private List<Object> result = null;

    public String getMessage() {
        return message;
    }

    public List<Object> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
