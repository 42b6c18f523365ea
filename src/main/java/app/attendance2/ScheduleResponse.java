/*
 * Gson envelope for a reply: status and result have getters, while status_code and message are
 * parsed but kept private. Each result entry leads to a WorkShift through getAndroid().getData().
 */
package app.attendance2;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleResponse {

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
    private List<PlatformConfig> result = null;

    public List<PlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

}
