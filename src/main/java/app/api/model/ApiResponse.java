/*
 * Gson model of a service reply: a status code, a success flag, a message and a list of RecordList
 * entries, each bound to its JSON key.
 */
package app.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ApiResponse {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private List<RecordList> result = null;

    public String getMessage() {
        return message;
    }

    public List<RecordList> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
