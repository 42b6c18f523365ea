/*
 * Holds the Site under the data key of a SiteListItem's android part.
 */
package app.site;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteWrapper {
    @SerializedName("data")
    @Expose
    private Site data;

    public Site getData() {
        return this.data;
    }
}
