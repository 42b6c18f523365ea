/*
 * Android payload of an inventory reply: the list under the assets key, which is null when that
 * key is missing.
 */
package api.inventory;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetList {

    @SerializedName("assets")
    @Expose
    private List<Product> assets;

    public List<Product> getAssets() {
        return assets;
    }

}
