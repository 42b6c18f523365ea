/*
 * Wraps the "assets" array. getAssets returns null, not an empty list, when the key is missing.
 */
package asset.opname;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetListData {
    @Expose
    @SerializedName("assets")
    private List<Asset> assets;

    public List<Asset> getAssets() {
        return assets;
    }
}
