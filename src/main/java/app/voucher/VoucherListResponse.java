/*
 * Gson envelope for a voucher list: status and result have getters, while status_code and message
 * stay private. Each result entry reaches its requests through getAndroid().getGrabMaster(); a
 * missing result key leaves the field null.
 */
package app.voucher;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherListResponse {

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
    private List<VoucherPlatformConfig> result = null;

    public List<VoucherPlatformConfig> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
