/*
 * Gson model for one site task: its id and name, the site's id, name and location, a status and
 * date, and the site's coordinates with a radius and a lock-location setting. Every field is boxed
 * or a string, so any key missing from the JSON reads back as null.
 */
package app.task3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskItem {

    
    @Expose
    @SerializedName("id_task")
    private Integer idTask;
    
    @Expose
    @SerializedName("task_name")
    private String taskName;
    
    @Expose
    @SerializedName("site_id")
    private String siteId;
    
    @Expose
    @SerializedName("nama_site")
    private String siteName;
    
    @Expose
    @SerializedName("lokasi_site")
    private String siteLocation;
    
    @Expose
    @SerializedName("status")
    private String status;
    
    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("date")
    private String date;
    
    /**
     * Coordinates arrive as strings, so callers must parse them before any distance math and
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    
    @Expose
    @SerializedName("longitude")
    private String longitude;
    
    @Expose
    @SerializedName("radius")
    private Integer radius;
    
    /**
     * Kept as Integer like is_work and is_productivity below, so each reads as null when its key
     * is absent and unboxing it then throws.
     */
    @Expose
    @SerializedName("lock_location")
    private Integer lockLocation;
    
    @Expose
    @SerializedName("is_work")
    private Integer isWork;
    
    @Expose
    @SerializedName("is_productivity")
    private Integer isProductivity;

    public String getDate() {
        return date;
    }

    public Integer getIdTask() {
        return idTask;
    }

    public Integer getIsWork() {
        return isWork;
    }

    public Integer getIsProductivity() {
        return isProductivity;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getSiteLocation() {
        return siteLocation;
    }

    public Integer getLockLocation() {
        return lockLocation;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSiteName() {
        return siteName;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

}
