/*
 * Gson envelope for voucher responses. Only status and the result list of VoucherBundle entries
 * have getters; status_code and message are parsed but not exposed. status is a Boolean, so a
 * missing field reads as null.
 */
package app.voucher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherResponse {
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
    private List<VoucherBundle> result = null;

    public List<VoucherBundle> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
