/*
 * Gson model of a device reply. It holds a status flag, a status code, a message and a result list
 * whose entries carry a DeviceList. Only the status and the result list have getters.
 */
package api.device;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private List<PlatformConfig> result = null;

    public List<PlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
