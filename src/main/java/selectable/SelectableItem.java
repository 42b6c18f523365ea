package selectable;

import com.google.gson.annotations.SerializedName;

/**
 * A site near the user's position, as the nearest-site requests list them: its id, name and
 * distance in metres.
 */
public class SelectableItem {
    @SerializedName("id")
    private int id;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("site_name")
    private String siteName;

    @SerializedName("distance")
    private long distance;

    public int getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public long getDistance() {
        return distance;
    }
}
