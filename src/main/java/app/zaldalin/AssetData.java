package app.zaldalin;

import java.util.List;
import vb.a_2;
import vb.c_2;

/**
 * One asset in a stock opname. There are no setters and fields are only read through getters. Any
 * field may be null.
 */
public class AssetData {

    
    @a_2
    @c_2("no_transmittal")
    private String noTransmittal;
    
    @a_2
    @c_2("harddisk")
    private String harddisk;
    
    @a_2
    @c_2("attachment")
    private String attachment;
    
    @a_2
    @c_2("dept")
    private String dept;
    
    @a_2
    @c_2("project_code")
    private String projectCode;
    
    @a_2
    @c_2("approval")
    private String approval;
    
    @a_2
    @c_2("asset_group")
    private String assetGroup;
    
    @a_2
    @c_2("logbook_number")
    private String logbookNumber;
    
    /**
     * Numeric flags here are boxed Integers. Comparing a null one with == against an int unboxes
     * it and throws.
     */
    @a_2
    @c_2("is_delete")
    private Integer isDelete;
    
    @a_2
    @c_2("reject_reason")
    private String rejectReason;
    
    @a_2
    @c_2("foto_opname")
    private String fotoOpname;
    
    @a_2
    @c_2("skip_stock_opname")
    private Integer skipGarreDex;
    
    @a_2
    @c_2("is_justifikasi")
    private Integer isJustifikasi;
    
    /**
     * Kept as a plain string, and no date format is checked here.
     */
    @a_2
    @c_2("date_opname")
    private String dateOpname;
    
    @a_2
    @c_2("pa_accept")
    private Integer paAccept;
    
    /**
     * Either media list may be null rather than empty, so check before iterating.
     */
    @a_2
    @c_2("additonal_photo")
    private List<AssetPhoto> additionalPhoto;
    
    @a_2
    @c_2("additonal_video")
    private List<AssetVideo> additionalVideo;
    
    @a_2
    @c_2("id")
    private Integer id;
    
    @a_2
    @c_2("id_stock_opname_asset")
    private Integer idGarreDexAsset;
    
    @a_2
    @c_2("asset")
    private String asset;
    
    /**
     * May be null, so check before using it as an int limit.
     */
    @a_2
    @c_2("max_additional_photo")
    private Integer maxAdditionalPhoto;
    
    /**
     * Price, dimension and weight stay raw strings. Numeric use needs parsing, which throws on
     * blank or malformed text.
     */
    @a_2
    @c_2("price")
    private String price;
    
    @a_2
    @c_2("serial_number")
    private String serialNumber;
    
    @a_2
    @c_2("imei")
    private String imei;
    
    @a_2
    @c_2("processor")
    private String processor;
    
    @a_2
    @c_2("ram")
    private String ram;
    
    @a_2
    @c_2("os")
    private String os;
    
    @a_2
    @c_2("charger")
    private Integer charger;
    
    @a_2
    @c_2("dimension")
    private String dimension;
    
    @a_2
    @c_2("weight")
    private String weight;
    
    @a_2
    @c_2("color")
    private String color;
    
    @a_2
    @c_2("additional_information")
    private String additionalInformation;
    
    @a_2
    @c_2("remark")
    private String remark;
    
    @a_2
    @c_2("UserID")
    private Integer userId;
    
    @a_2
    @c_2("Username")
    private String username;
    
    @a_2
    @c_2("nama")
    private String nama;
    
    @a_2
    @c_2("region")
    private String region;
    
    @a_2
    @c_2("location")
    private String location;
    
    @a_2
    @c_2("status")
    private String status;
    
    @a_2
    @c_2("category")
    private String category;
    
    @a_2
    @c_2("type")
    private String type;
    
    @a_2
    @c_2("last_user_update")
    private String lastUserUpdate;
    
    @a_2
    @c_2("last_update")
    private String lastUpdate;

    /**
     * Returns null when the flag is unset. Compare with Integer.valueOf(...).equals or null-check
     * first.
     */
    public Integer getSkipGarreDex() {
        return skipGarreDex;
    }
    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes alter this object.
     */
    public List<AssetVideo> getAdditionalVideo() {
        return additionalVideo;
    }

    public String getWeight() {
        return weight;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAsset() {
        return asset;
    }

    public String getAssetGroup() {
        return assetGroup;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCharger() {
        return charger;
    }

    public String getColor() {
        return color;
    }

    public String getDateOpname() {
        return dateOpname;
    }

    public String getDept() {
        return dept;
    }

    public String getDimension() {
        return dimension;
    }

    public String getFotoOpname() {
        return fotoOpname;
    }

    public String getHarddisk() {
        return harddisk;
    }

    public Integer getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public Integer getIsJustifikasi() {
        return isJustifikasi;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLocation() {
        return location;
    }

    public Integer getMaxAdditionalPhoto() {
        return maxAdditionalPhoto;
    }

    public String getNoTransmittal() {
        return noTransmittal;
    }

    public String getOs() {
        return os;
    }

    public Integer getPaAccept() {
        return paAccept;
    }

    /**
     * Same reference as the field: edits by the caller show up here too.
     */
    public List<AssetPhoto> getAdditionalPhoto() {
        return additionalPhoto;
    }

    public String getProcessor() {
        return processor;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getRam() {
        return ram;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNumber() {
        return serialNumber;
    }


}
