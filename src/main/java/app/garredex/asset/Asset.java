package app.garredex.asset;

import vb.a_2;
import vb.c_2;

public class Asset {
    @c_2("last_update")
    @a_2
    private String lastUpdate;
    @a_2
    @c_2("pa_accept")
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

    public Integer getIsJustifikasi() {
        return isJustifikasi;
    }

    public Integer getPaAccept() {
        return paAccept;
    }

    public Integer getId() {
        return id;
    }

    @a_2
    @c_2("id")
    private Integer id;

    @a_2
    @c_2("id_stock_opname_asset")
    private Integer idGarreDexAsset;

    @a_2
    @c_2("asset")
    private String asset;

    @c_2("additional_information")
    @a_2
    private String additionalInformation;

    @c_2("asset_group")
    @a_2
    private String assetGroup;

    @c_2("foto_opname")
    @a_2
    private String fotoOpname;

    @c_2("skip_stock_opname")
    @a_2
    private Integer skipGarreDex;

    @c_2("is_justifikasi")
    @a_2
    private Integer isJustifikasi;

    @c_2("location")
    @a_2
    private String location;

}
