/*
 * Top-level Gson envelope for asset-return calls, holding a status flag, status code, message and
 * a result list.
 */
package app.records.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetReturnResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("status_code")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stays null if the JSON has no result key; only status and result have getters.
     */
    @Expose
    @SerializedName("result")
    private List<AssetReturnResult> result = null;

    public List<AssetReturnResult> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
