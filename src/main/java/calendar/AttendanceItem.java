package calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The attendance status of one day (yyyy-MM-dd) as the attendance calendar colours it.
 */
public class AttendanceItem {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private String status;

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
