package app.inventory;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the asset list; getAssets returns null when nothing was set.
 */
public class InventoryAssetListData {

    @SerializedName("assets")
    @Expose
    private List<InventoryAsset> assets;

    public List<InventoryAsset> getAssets() {
        return assets;
    }

    /** The asset list, under the name the product presenters read it. */
    public List<InventoryAsset> getItems() {
        return assets;
    }
}
