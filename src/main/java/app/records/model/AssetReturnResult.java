/*
 * One entry of the envelope's result list, splitting the payload into an android part parsed as
 * asset returns and an angular part left as untyped objects.
 */
package app.records.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetReturnResult {
    @Expose
    @SerializedName("android")
    private AssetReturnListResponse android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AssetReturnListResponse getAndroid() {
        return android;
    }
}
