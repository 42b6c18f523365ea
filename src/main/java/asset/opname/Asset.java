/*
 * Carries one asset record that Gson reads from JSON under the @SerializedName keys. Every field
 * is a boxed type, so any key missing from the payload leaves its field null, and its getter then
 * returns null. No setters are declared, so the values come from deserialization.
 */
package asset.opname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Asset {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("id_temp")
    private Integer idTemp;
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
    /**
     * flag, skip_stock_opname and is_justifikasi arrive as Integer rather than Boolean, so callers
     * compare numbers and must guard against null before unboxing.
     */
    @Expose
    @SerializedName("flag")
    private Integer flag;
    @Expose
    @SerializedName("foto_opname")
    private String fotoOpname;
    /**
     * The field is read from the key "skip_stock_opname", not from a key matching the field name.
     * Renaming the field does not affect parsing, but changing the annotation string breaks the
     * mapping.
     */
    @Expose
    @SerializedName("skip_stock_opname")
    private Integer skipGarreDex;
    @Expose
    @SerializedName("is_justifikasi")
    private Integer isJustifikasi;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAsset() {
        return asset;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getFotoOpname() {
        return fotoOpname;
    }

    public String getAssetGroup() {
        return assetGroup;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdTemp() {
        return idTemp;
    }

    public Integer getIsJustifikasi() {
        return isJustifikasi;
    }

    public String getLocation() {
        return location;
    }

    public String getRegion() {
        return region;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Integer getSkipGarreDex() {
        return skipGarreDex;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
