/*
 * Gson target for the catalogue response: a success flag, a status code, a message and a list of
 * platform groups.
 */
package app.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * statusCode is parsed but has no getter, so callers can read only status, message and result.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<PlatformGroup> result = null;

    public String getMessage() {
        return message;
    }

    public List<PlatformGroup> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
