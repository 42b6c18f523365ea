/*
 * Gson model of a reply envelope with a status flag, status_code, message and a list of
 * ResultItem. statusCode has no getter. result stays null when the JSON omits it, and getStatus
 * returns null if status is absent.
 */
package app.skill;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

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
    private List<ResultItem> result = null;
}
