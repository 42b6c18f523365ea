/*
 * Describes one row of a request page as Gson parses it: the asset's identity and text fields,
 * plus region, status and flag. Every field is boxed, so a missing key leaves null.
 */
package asset.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetRow {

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
    @SerializedName("region")
    private String region;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("flag")
    private Integer flag;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAsset() {
        return asset;
    }

    public String getAssetGroup() {
        return assetGroup;
    }

    /**
     * getId returns the boxed id. Unboxing it into an int throws NullPointerException when the key
     * was absent.
     */
    public Integer getId() {
        return id;
    }

    public String getRegion() {
        return region;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * status is free text from the server, not an enum, so any comparison must match its exact
     * string.
     */
    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
