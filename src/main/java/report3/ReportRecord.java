/*
 * Gson target for one report entry. The coordinates come as strings, so a caller must parse them
 * for any numeric use; userId, datetime and note are filled but have no getters.
 */
package report3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRecord {

    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("url")
    @Expose
    private String url;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUrl() {
        return url;
    }
}
