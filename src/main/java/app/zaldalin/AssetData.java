/*
 * Gson model for one asset record: transmittal, project and department details, hardware specs,
 * owner, region and location, opname date, photo and flags, plus lists of additional photos and
 * videos. Besides the plain getters, a second set of alias getters returns the same fields under
 * other names, so both sets always agree. getRemainingPhotos derives how many more attachments fit
 * under max_additional_photo from the two list sizes. Getters hand back stored values and list
 * references as they are, and any key missing from the JSON reads as null.
 */
package app.zaldalin;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetData {

    
    @Expose
    @SerializedName("no_transmittal")
    private String noTransmittal;
    
    @Expose
    @SerializedName("harddisk")
    private String harddisk;
    
    @Expose
    @SerializedName("attachment")
    private String attachment;
    
    @Expose
    @SerializedName("dept")
    private String dept;
    
    @Expose
    @SerializedName("project_code")
    private String projectCode;
    
    @Expose
    @SerializedName("approval")
    private String approval;
    
    @Expose
    @SerializedName("asset_group")
    private String assetGroup;
    
    @Expose
    @SerializedName("logbook_number")
    private String logbookNumber;
    
    @Expose
    @SerializedName("is_delete")
    private Integer isDelete;
    
    @Expose
    @SerializedName("reject_reason")
    private String rejectReason;
    
    @Expose
    @SerializedName("foto_opname")
    private String fotoOpname;
    
    /**
     * Filled from skip_stock_opname; getSkipGarreDex and getOpnameStatus return the same value.
     */
    @Expose
    @SerializedName("skip_stock_opname")
    private Integer skipGarreDex;
    
    @Expose
    @SerializedName("is_justifikasi")
    private Integer isJustifikasi;
    
    @Expose
    @SerializedName("date_opname")
    private String dateOpname;
    
    @Expose
    @SerializedName("pa_accept")
    private Integer paAccept;
    
    /**
     * The name must match the key the JSON sends, additonal_photo, character for character, or
     * Gson leaves this list null.
     */
    @Expose
    @SerializedName("additonal_photo")
    private List<AssetPhoto> additionalPhoto;
    
    /**
     * Same exact-match rule as above, here with the key additonal_video.
     */
    @Expose
    @SerializedName("additonal_video")
    private List<AssetVideo> additionalVideo;
    
    @Expose
    @SerializedName("id")
    private Integer id;
    
    /**
     * Filled from id_stock_opname_asset and kept apart from the id field below.
     */
    @Expose
    @SerializedName("id_stock_opname_asset")
    private Integer idGarreDexAsset;
    
    @Expose
    @SerializedName("asset")
    private String asset;
    
    /**
     * Upper bound that getRemainingPhotos applies to photos and videos together, not to photos
     * alone.
     */
    @Expose
    @SerializedName("max_additional_photo")
    private Integer maxAdditionalPhoto;
    
    /**
     * Kept as the raw string, so parse it before any arithmetic.
     */
    @Expose
    @SerializedName("price")
    private String price;
    
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;
    
    @Expose
    @SerializedName("imei")
    private String imei;
    
    @Expose
    @SerializedName("processor")
    private String processor;
    
    @Expose
    @SerializedName("ram")
    private String ram;
    
    @Expose
    @SerializedName("os")
    private String os;
    
    /**
     * An Integer, unlike the other spec fields which are strings, so it reads as null when absent.
     */
    @Expose
    @SerializedName("charger")
    private Integer charger;
    
    @Expose
    @SerializedName("dimension")
    private String dimension;
    
    @Expose
    @SerializedName("weight")
    private String weight;
    
    @Expose
    @SerializedName("color")
    private String color;
    
    @Expose
    @SerializedName("additional_information")
    private String additionalInformation;
    
    @Expose
    @SerializedName("remark")
    private String remark;
    
    /**
     * The UserID and Username keys are capitalized unlike the rest, and these names must match
     * them exactly.
     */
    @Expose
    @SerializedName("UserID")
    private Integer userId;
    
    @Expose
    @SerializedName("Username")
    private String username;
    
    @Expose
    @SerializedName("nama")
    private String nama;
    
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
    @SerializedName("category")
    private String category;
    
    @Expose
    @SerializedName("type")
    private String type;
    
    @Expose
    @SerializedName("last_user_update")
    private String lastUserUpdate;
    
    @Expose
    @SerializedName("last_update")
    private String lastUpdate;

    public Integer getSkipGarreDex() {
        return skipGarreDex;
    }
    /**
     * The raw status string as sent; no mapping to fixed values is done here.
     */
    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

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

    // The asset detail screen (myassets/assetdetail) reads the record under these names.

    public String getName() {
        // Returns the additional_information text, not the nama value, so changing either field
        // changes what the detail screen shows as the name.
        return additionalInformation;
    }

    public String getTag() {
        // The tag shown is the asset value.
        return asset;
    }

    public String getUpdatedAt() {
        // Alias of getLastUpdate, the same unparsed string.
        return lastUpdate;
    }

    public String getTransmital() {
        return noTransmittal;
    }

    public String getDepartment() {
        return dept;
    }

    public String getPcode() {
        return projectCode;
    }

    public String getGroup() {
        return assetGroup;
    }

    public String getSn() {
        return serialNumber;
    }

    public String getProc() {
        return processor;
    }

    /** 1 when the asset needs no (further) opname: the skip_stock_opname flag. */
    public Integer getOpnameStatus() {
        return skipGarreDex;
    }

    public String getPhotoUrl() {
        // Alias of getFotoOpname, returned as stored; no URL is built here.
        return fotoOpname;
    }

    public String getSubmitDate() {
        return dateOpname;
    }

    public List<AssetPhoto> getPhotos() {
        // Same list reference as getAdditionalPhoto, so changes made through either are seen by
        // both.
        return additionalPhoto;
    }

    public List<AssetVideo> getVideos() {
        return additionalVideo;
    }

    public Integer getMaxPhotos() {
        return maxAdditionalPhoto;
    }

    /** What is left of max_additional_photo once the added photos and videos are counted. */
    public int getRemainingPhotos() {
        // A null max counts as 0, so when no limit is sent the result is 0 minus the attachment
        // count.
        int max = maxAdditionalPhoto == null ? 0 : maxAdditionalPhoto;
        // A null list counts as zero items, so missing keys never throw here.
        int photos = additionalPhoto == null ? 0 : additionalPhoto.size();
        int videos = additionalVideo == null ? 0 : additionalVideo.size();
        // Example: max 5 with two photos and one video gives 5 - 2 - 1 = 2; max 2 with three
        // photos gives -1, as nothing clamps the result at zero.
        return max - photos - videos;
    }

}
