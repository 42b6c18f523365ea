/*
 * Splits a result entry by platform key. Only the "android" branch has a getter, and it yields an
 * AssetListData, or null when the key is absent.
 */
package asset.opname;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetPlatforms {

    @Expose
    @SerializedName("android")
    private AssetListData android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AssetListData getAndroid() {
        return android;
    }
}
