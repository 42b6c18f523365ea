/*
 * Top-level envelope of an asset reply: a status flag, a code, a message and a result list of
 * sections. Getters exist only for result and status.
 */
package app.garredex.asset;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetResponse {
    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("status_code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("result")
    private List<AssetSection> result = null;

    public List<AssetSection> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
