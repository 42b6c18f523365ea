package app.model.config;

/**
 * Android settings from the config call: URLs, storage locations, timing and feature flags.
 */
public class AppConfig {
    @vb.c_2("version")
    @vb.a_2
    private Integer version;
    @vb.c_2("base_url")
    @vb.a_2
    private String baseUrl;
    @vb.c_2("storage_url")
    @vb.a_2
    private String storageUrl;
    @vb.c_2("bucket")
    @vb.a_2
    private String bucket;
    @vb.c_2("folder_geotagging")
    @vb.a_2
    private String folderGeotagging;
    /**
     * radius is a string while interval is an Integer; parse radius before numeric use.
     */
    @vb.c_2("radius")
    @vb.a_2
    private String radius;
    @vb.c_2("interval")
    @vb.a_2
    private Integer interval;
    @vb.c_2("target_attendance")
    @vb.a_2
    private Boolean targetAttendance;
    @vb.c_2("youtube")
    @vb.a_2
    private String youtube;
    @vb.c_2("nds_care_info")
    @vb.a_2
    private String ndsCareInfo;
    /**
     * version and lastVersion are separate Integers; either may be null, so check before comparing
     * them as ints.
     */
    @vb.c_2("last_version")
    @vb.a_2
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
