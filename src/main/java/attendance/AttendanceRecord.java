/*
 * Maps one attendance entry from JSON onto fields whose Java names can differ from the keys, such
 * as "nama" becoming name, and Gson fills every field by reflection since there are no setters.
 */
package attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceRecord {

    @SerializedName("id_attendance")
    @Expose
    private String idAttendance;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Coordinates stay as strings, so parse them before any numeric use; for example "-6.2" must
     * become the double -6.2 first.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("id_office")
    @Expose
    private String idOffice;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Typed as Object because the JSON value may be null, a number or a string, so Gson yields
     * null, a Double or a String here.
     */
    @SerializedName("id_permission_reason")
    @Expose
    private Object idPermissionReason;
    @SerializedName("office_name")
    @Expose
    private String officeName;
    /**
     * Reads the key "nama", not "name", and getName returns this value.
     */
    @SerializedName("nama")
    @Expose
    private String name;

    /**
     * Like each getter here, returns null when its key was absent from the JSON.
     */
    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }
}
