/*
 * Gson model for a reply whose result entries each hold one voucher group.
 */
package voucher;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    /**
     * The JSON status flag lands in success; status_code and message are parsed but have no
     * getters.
     */
    @SerializedName("status")
    @Expose
    private Boolean success;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private List<ResponseData> result = null;

    public List<ResponseData> getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }
}
