package app.site;

import java.util.List;
import vb.Expose;
import vb.SerializedName;

/**
 * Wraps a SiteWrapper under the "android" key. getAndroid() may return null.
 */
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
