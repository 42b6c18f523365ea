/*
 * Holds the regions found under the region key, or null if that key is absent.
 */
package region;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionList {

    @SerializedName("region")
    @Expose
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }
}
