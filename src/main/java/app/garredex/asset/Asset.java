/*
 * One asset record as Gson builds it from JSON. Each field is bound to a snake_case key through
 * @SerializedName, and @Expose keeps it when Gson is set to skip unannotated fields. The class has
 * no setters, so values come from parsing and the getters only read them back. Every field is a
 * boxed or reference type, so a key missing from the JSON leaves its field null.
 */
package app.garredex.asset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Asset {
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @Expose
    @SerializedName("pa_accept")
    private Integer paAccept;

    public String getAsset() {
        return asset;
    }

    public Integer getIdGarreDexAsset() {
        return idGarreDexAsset;
    }

    public String getAssetGroup() {
        return assetGroup;
    }

    public String getLocation() {
        return location;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getFotoOpname() {
        return fotoOpname;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Returns a boxed Integer flag that may be null, so unboxing it into an int throws
     * NullPointerException when the key was absent.
     */
    public Integer getIsJustifikasi() {
        return isJustifikasi;
    }

    public Integer getPaAccept() {
        return paAccept;
    }

    public Integer getId() {
        return id;
    }

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * The JSON key "id_stock_opname_asset" differs from the field name; renaming the field is
     * harmless, but changing the key breaks the binding.
     */
    @Expose
    @SerializedName("id_stock_opname_asset")
    private Integer idGarreDexAsset;

    @Expose
    @SerializedName("asset")
    private String asset;

    @SerializedName("additional_information")
    @Expose
    private String additionalInformation;

    @SerializedName("asset_group")
    @Expose
    private String assetGroup;

    @SerializedName("foto_opname")
    @Expose
    private String fotoOpname;

    @SerializedName("skip_stock_opname")
    @Expose
    private Integer skipGarreDex;

    @SerializedName("is_justifikasi")
    @Expose
    private Integer isJustifikasi;

    @SerializedName("location")
    @Expose
    private String location;


    /** The asset's location, under the name the list reads it for the opname photo. */
    public String getOpnameStatus() {
        return location;
    }
}
