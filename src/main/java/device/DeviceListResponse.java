package device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply to the device list request: a status flag and the result items.
 */
public class DeviceListResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("result")
    @Expose
    private List<DeviceResult> results = null;

    public boolean isSuccess() {
        return status != null && status;
    }

    public List<DeviceResult> getResults() {
        return results;
    }
}
