package app.config2;

/**
 * One site survey task: a row of site_survey_data (id_task, task_name, id_site, site_name,
 * site_location, status, date, latitude, longitude, radius, lock_location, is_work,
 * is_productivity), in the constructor's order.
 */
public class MedicalDraft {
    private final int id;
    private final String name;
    private final String siteId;
    private final String siteName;
    private final String location;
    private final String status;
    private final String date;
    private final String latitude;
    private final String longitude;
    private final int radius;
    private final int lockLocation;
    private final int work;
    private final int productivity;

    public MedicalDraft(int id, String name, String siteId, String siteName, String location, String status,
                        String date, String latitude, String longitude, int radius, int lockLocation, int work,
                        int productivity) {
        this.id = id;
        this.name = name;
        this.siteId = siteId;
        this.siteName = siteName;
        this.location = location;
        this.status = status;
        this.date = date;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.lockLocation = lockLocation;
        this.work = work;
        this.productivity = productivity;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /** The radius of the site, in meters. */
    public int getAddress() {
        return radius;
    }

    /** Whether the survey must be taken within the radius. */
    public int getRegion() {
        return lockLocation;
    }

    /** Whether the task counts as work. */
    public int getNote() {
        return work;
    }

    /** Whether the task counts for productivity. */
    public int getSurveyType() {
        return productivity;
    }
}
