package app.records.model;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

public class AssetReturnListResponse {
    /**
     * Maps "data"; stays null if the key is missing.
     */
    @Expose
    @SerializedName("data")
    private List<AssetReturn> items;

    public List<AssetReturn> getItems() {
        return items;
    }
}
