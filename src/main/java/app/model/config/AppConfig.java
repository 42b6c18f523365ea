/*
 * Holds configuration values decoded by Gson from the android entry of a ConfigResult. Numbers and
 * flags use boxed types, so any key missing from the JSON gives null rather than zero or false.
 */
package app.model.config;

public class AppConfig {
    @com.google.gson.annotations.SerializedName("version")
    @com.google.gson.annotations.Expose
    private Integer version;
    @com.google.gson.annotations.SerializedName("base_url")
    @com.google.gson.annotations.Expose
    private String baseUrl;
    @com.google.gson.annotations.SerializedName("storage_url")
    @com.google.gson.annotations.Expose
    private String storageUrl;
    @com.google.gson.annotations.SerializedName("bucket")
    @com.google.gson.annotations.Expose
    private String bucket;
    @com.google.gson.annotations.SerializedName("folder_geotagging")
    @com.google.gson.annotations.Expose
    private String folderGeotagging;
    /**
     * The radius arrives as text, not a number, so callers must parse it and handle text that is
     * not numeric.
     */
    @com.google.gson.annotations.SerializedName("radius")
    @com.google.gson.annotations.Expose
    private String radius;
    @com.google.gson.annotations.SerializedName("interval")
    @com.google.gson.annotations.Expose
    private Integer interval;
    @com.google.gson.annotations.SerializedName("target_attendance")
    @com.google.gson.annotations.Expose
    private Boolean targetAttendance;
    @com.google.gson.annotations.SerializedName("youtube")
    @com.google.gson.annotations.Expose
    private String youtube;
    @com.google.gson.annotations.SerializedName("nds_care_info")
    @com.google.gson.annotations.Expose
    private String ndsCareInfo;
    /**
     * This field is read through getLastVersion, separately from version; both are boxed and are
     * null when their key is absent.
     */
    @com.google.gson.annotations.SerializedName("last_version")
    @com.google.gson.annotations.Expose
    private Integer lastVersion;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFolderGeotagging() {
        return folderGeotagging;
    }

    /**
     * Unboxing a missing interval to int throws, so check it for null first.
     */
    public Integer getInterval() {
        return interval;
    }

    public Integer getLastVersion() {
        return lastVersion;
    }

    public String getNdsCareInfo() {
        return ndsCareInfo;
    }

    public String getRadius() {
        return radius;
    }

    public String getStorageUrl() {
        return storageUrl;
    }

    /**
     * Returns a Boolean that is null when target_attendance is missing; using it directly in an if
     * would throw NullPointerException.
     */
    public Boolean getTargetAttendance() {
        return targetAttendance;
    }

    public Integer getVersion() {
        return version;
    }

    public String getYoutube() {
        return youtube;
    }
}
