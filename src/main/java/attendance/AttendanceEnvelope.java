/*
 * Holds the attendance records found under the JSON key "data" inside a result's "android" object.
 */
package attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AttendanceEnvelope {

    @SerializedName("data")
    @Expose
    private List<AttendanceRecord> data;

    public List<AttendanceRecord> getData() {
        return data;
    }
}
