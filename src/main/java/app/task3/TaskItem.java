package app.task3;

import vb.a_2;
import vb.c_2;

/**
 * One task with its site and location details. Any field may be null.
 */
public class TaskItem {

    
    @a_2
    @c_2("id_task")
    private Integer idTask;
    
    @a_2
    @c_2("task_name")
    private String taskName;
    
    @a_2
    @c_2("site_id")
    private String siteId;
    
    @a_2
    @c_2("nama_site")
    private String siteName;
    
    @a_2
    @c_2("lokasi_site")
    private String siteLocation;
    
    @a_2
    @c_2("status")
    private String status;
    
    @a_2
    @c_2("date")
    private String date;
    
    /**
     * Latitude and longitude are strings and must be parsed. Parsing throws on blank or malformed
     * text.
     */
    @a_2
    @c_2("latitude")
    private String latitude;
    
    @a_2
    @c_2("longitude")
    private String longitude;
    
    /**
     * Boxed Integer, so null-check it before unboxing.
     */
    @a_2
    @c_2("radius")
    private Integer radius;
    
    /**
     * lockLocation, isWork and isProductivity are nullable Integer flags. Null-check them before
     * comparing with an int.
     */
    @a_2
    @c_2("lock_location")
    private Integer lockLocation;
    
    @a_2
    @c_2("is_work")
    private Integer isWork;
    
    @a_2
    @c_2("is_productivity")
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
