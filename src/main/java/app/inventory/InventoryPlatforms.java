/*
 * Splits one inventory result entry by client platform: "android" carries the asset list, while
 * "angular" stays untyped and has no getter.
 */
package app.inventory;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryPlatforms {

    @SerializedName("android")
    @Expose
    private InventoryAssetListData android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public InventoryAssetListData getAndroid() {
        return android;
    }
}
