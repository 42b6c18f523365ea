/*
 * One result entry whose "android" key holds the asset list. The "angular" entry is parsed into
 * untyped objects and has no getter.
 */
package app.garredex.asset;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetSection {
    public AssetList getAndroid() {
        return android;
    }

    @Expose
    @SerializedName("android")
    private AssetList android;

    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

}
