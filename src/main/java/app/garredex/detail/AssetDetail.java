/*
 * Value holder for one asset's details. The constructor sets all eight fields, and there are no
 * setters, so each instance keeps the values it was built with. Getters expose only part of them.
 */
package app.garredex.detail;

public class AssetDetail {

    private Integer id;
    private String code;
    private String assetName;
    private String location;
    private Boolean skipped;
    private String photo;
    private String remarks;
    private String lastUpdate;


    /**
     * Arguments are positional: id, code, name, location, skipped, photo, remarks, last update.
     * Swapping two of the six String parameters still compiles and silently stores values in the
     * wrong fields.
     */
    public AssetDetail(Integer id, String code, String assetName, String location, Boolean skipped, String photo, String remarks, String lastUpdate) {
        this.id = id;
        this.code = code;
        this.assetName = assetName;
        this.location = location;
        this.skipped = skipped;
        this.photo = photo;
        this.remarks = remarks;
        this.lastUpdate = lastUpdate;
    }


    public String getLocation() {
        return location;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getSkipped() {
        return skipped;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getAssetName() {
        return assetName;
    }
}
