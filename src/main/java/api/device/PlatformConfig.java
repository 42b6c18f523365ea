/*
 * Wraps one result entry of a device reply. The angular list is parsed but has no getter, so only
 * the DeviceList is reachable.
 */
package api.device;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlatformConfig {

    @SerializedName("angular")
    @Expose
    private List<Object> angular = null;
    @SerializedName("android")
    @Expose
    private DeviceList android;

    public DeviceList getAndroid() {
        return android;
    }
}
