/*
 * Top-level attendance reply, whose result list leads through each entry's "android" envelope down
 * to the attendance records.
 */
package attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AttendanceResponse {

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
    private List<AttendanceResult> result = null;

    public String getMessage() {
        return message;
    }

    public List<AttendanceResult> getResult() {
        return result;
    }

    /**
     * Boxed, so it is null when "status" is absent, and unboxing it then throws.
     */
    public Boolean getStatus() {
        return status;
    }
}
