package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One asset still held by a leaving employee, as the exit clearance shows it: name, tag, type,
 * serial number and region.
 */
public class ExitClearanceAsset {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("sn")
    @Expose
    private String sn;
    @SerializedName("region")
    @Expose
    private String region;

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getSn() {
        return sn;
    }

    public String getSerialNumber() {
        return sn;
    }

    public String getRegion() {
        return region;
    }
}
