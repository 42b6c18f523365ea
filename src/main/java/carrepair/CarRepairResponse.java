/*
 * Top-level car repair reply: a status flag plus a result list whose entries each wrap one repair
 * detail under "android".
 */
package carrepair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CarRepairResponse {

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
    private List<CarRepairListItem> result = null;

    public List<CarRepairListItem> getResult() {
        return result;
    }

    /**
     * Returns null, not false, when "status" is absent.
     */
    public Boolean getStatus() {
        return status;
    }
}
