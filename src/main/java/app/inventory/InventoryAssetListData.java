package app.inventory;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * Holds the asset list; getAssets returns null when nothing was set.
 */
public class InventoryAssetListData {

    @c_2("assets")
    @a_2
    private List<InventoryAsset> assets;

    public List<InventoryAsset> getAssets() {
        return assets;
    }
}
