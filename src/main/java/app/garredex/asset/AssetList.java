/*
 * Binds the "assets" JSON array to a list of Asset objects; the list stays null when the key is
 * absent.
 */
package app.garredex.asset;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetList {

    @Expose
    @SerializedName("assets")
    private List<Asset> assets;

    public List<Asset> getAssets() {
        return assets;
    }
}
