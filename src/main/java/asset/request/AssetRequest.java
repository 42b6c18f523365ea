/*
 * Holds one asset request as Gson reads it from JSON: an id and the descriptive text fields of the
 * asset. Only getters are declared, so instances are filled by deserialization.
 */
package asset.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * It shares its asset keys with AssetRow but has no region, status or flag keys, and it does
 * expose location through a getter.
 */
public class AssetRequest {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("asset")
    private String asset;
    @Expose
    @SerializedName("additional_information")
    private String additionalInformation;
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;
    @Expose
    @SerializedName("asset_group")
    private String assetGroup;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("location")
    private String location;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAsset() {
        return asset;
    }

    public String getAssetGroup() {
        return assetGroup;
    }

    public Integer getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getType() {
        return type;
    }

}
