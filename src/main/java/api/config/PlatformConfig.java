/*
 * Wraps one result entry of a config reply. The angular list is parsed but has no getter, so only
 * the LocationData is reachable.
 */
package api.config;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
    @SerializedName("android")
    @Expose
    private LocationData android;

    public LocationData getAndroid() {
        return android;
    }
}
