/*
 * One element of the URL result list. Its "android" object is parsed as UrlInfo, and its "angular"
 * array is kept as untyped objects.
 */
package app.net.url;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlResult {

    @SerializedName("android")
    @Expose
    private UrlInfo android;
    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;

    public UrlInfo getAndroid() {
        return android;
    }
}
