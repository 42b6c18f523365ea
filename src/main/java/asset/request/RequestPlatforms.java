/*
 * Splits a request-list result entry by platform key. getAndroid yields the page of rows and
 * requests, or null when the "android" key is absent.
 */
package asset.request;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPlatforms {
    @Expose
    @SerializedName("android")
    private AssetRequestPage android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AssetRequestPage getAndroid() {
        return android;
    }
}
