/*
 * Wraps one result entry of an inventory reply. The angular list is parsed but has no getter, so
 * only the AssetList is reachable.
 */
package api.inventory;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
    @SerializedName("android")
    @Expose
    private AssetList android;

    public AssetList getAndroid() {
        return android;
    }
}
