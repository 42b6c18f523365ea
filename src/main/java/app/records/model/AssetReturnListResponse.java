/*
 * Gson wrapper that maps the JSON array under the key data to a list of asset-return records.
 */
package app.records.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetReturnListResponse {
    @Expose
    @SerializedName("data")
    private List<AssetReturn> items;

    /**
     * Null if the data key was absent from the JSON.
     */
    public List<AssetReturn> getItems() {
        return items;
    }
}
