/*
 * Android payload of a device reply: the list under the device key, which is null when that key is
 * missing.
 */
package api.device;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceList {

    @SerializedName("device")
    @Expose
    private List<DeviceInfo> device;

    public List<DeviceInfo> getDevice() {
        return device;
    }

}
