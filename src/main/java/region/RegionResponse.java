/*
 * Top-level region reply with status, code, message and one RegionList result; only result and
 * status have getters.
 */
package region;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionResponse {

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
    private RegionList result;

    public RegionList getResult() {
        return result;
    }

    /**
     * A boxed Boolean is null when the reply omits status, and unboxing it would then throw.
     */
    public Boolean getStatus() {
        return status;
    }
}
