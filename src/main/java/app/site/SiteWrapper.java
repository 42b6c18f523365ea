package app.site;

import vb.Expose;
import vb.SerializedName;

/**
 * One more level of nesting: getData() returns the Site and may return null.
 */
public class SiteWrapper {
    @SerializedName("data")
    @Expose
    private Site data;

    public Site getData() {
        return this.data;
    }
}
