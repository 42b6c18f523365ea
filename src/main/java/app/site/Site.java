/*
 * Site record reached through SiteListResponse, SiteListItem and SiteWrapper. Every field is a
 * string or a boxed Integer, read as is. Coordinates, radius and distance are strings, so any
 * geometry or range check must parse them first, and the caller has to handle a null or a failed
 * parse.
 */
package app.site;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Site {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("teamleader")
    @Expose
    private String teamleader;
    /**
     * Read from the upper-case PM key; Gson matches keys by exact case, so a lower-case pm key in
     * the JSON would not fill it.
     */
    @SerializedName("PM")
    @Expose
    private String pm;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Stored as a string, with no unit stated here.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("office")
    @Expose
    private String office;
    // Distance in km between the registered home and the site, as the server computed it.
    @SerializedName("distance")
    @Expose
    private String distance;

    public String getAddress() {
        return this.address;
    }

    public String getName() {
        return this.name;
    }

    public String getOffice() {
        return this.office;
    }

    public String getPm() {
        return this.pm;
    }

    public String getPosition() {
        return this.position;
    }

    public String getRadius() {
        return this.radius;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTeamleader() {
        return this.teamleader;
    }

    public String getUrl() {
        return this.url;
    }

    public String getDistance() {
        return distance;
    }
}
