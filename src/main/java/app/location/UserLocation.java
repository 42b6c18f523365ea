package app.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One registered home location waiting for approval: who registered it, when, and where.
 */
public class UserLocation {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    public Integer getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
