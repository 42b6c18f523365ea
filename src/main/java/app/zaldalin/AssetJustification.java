/*
 * Gson model pairing one asset record with its justification state: the asset under the assets
 * key, an integer justification value and a justification approval string.
 */
package app.zaldalin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetJustification {

    
    @Expose
    @SerializedName("assets")
    private AssetData assets;
    
    @Expose
    @SerializedName("justification")
    private Integer justification;
    
    @Expose
    @SerializedName("justification_approval")
    private String justificationApproval;

    public AssetData getAssets() {
        return assets;
    }

    // The warehouse asset detail reads the record under this name.
    public AssetData getAsset() {
        // Returns the same object as getAssets; no copy is made.
        return assets;
    }

    public Integer getJustification() {
        return justification;
    }

    public String getJustificationApproval() {
        return justificationApproval;
    }

}
