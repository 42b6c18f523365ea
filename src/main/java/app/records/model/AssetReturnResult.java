package app.records.model;

import java.util.List;

import gson.Expose;
import gson.SerializedName;

public class AssetReturnResult {
    /**
     * Only this branch has a getter; "angular" is parsed but not exposed.
     */
    @Expose
    @SerializedName("android")
    private AssetReturnListResponse android;
    @Expose
    @SerializedName("angular")
    private List<Object> angular = null;

    public AssetReturnListResponse getAndroid() {
        return android;
    }
}
