/*
 * Wraps one entry of SiteListResponse.result; getAndroid yields the SiteWrapper that holds the
 * Site.
 */
package app.site;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteListItem {
    @SerializedName("android")
    @Expose
    private SiteWrapper android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public SiteWrapper getAndroid() {
        return this.android;
    }
}
