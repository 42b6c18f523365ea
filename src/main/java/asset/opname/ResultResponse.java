/*
 * Top level of the asset reply: a status envelope whose result list leads through getResult,
 * getAndroid and getAssets to the records. Any step can be null or empty, so callers check each
 * level before indexing.
 */
package asset.opname;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultResponse {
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
    private List<AssetPlatforms> result = null;

    public List<AssetPlatforms> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }
}
