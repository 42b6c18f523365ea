/*
 * Gson model for one asset-return record that maps the JSON keys id, asset, employee, reason and
 * created_at to read-only fields filled only by deserialization.
 */
package app.records.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetReturn {
    @Expose
    @SerializedName("id")
    private Integer returnId;
    @Expose
    @SerializedName("asset")
    private String asset;
    @Expose
    @SerializedName("employee")
    private String employee;
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmployee() {
        return employee;
    }

    public Integer getReturnId() {
        return returnId;
    }

    public String getAsset() {
        return asset;
    }

    public String getReason() {
        return reason;
    }
}
