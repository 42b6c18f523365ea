package employeedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One applicant in the employee (applicant) list: id, name, e-mail, gender ("Male" or
 * "Female"), region and location, photo, whether the applicant is blacklisted (1) or not (0), the
 * recruitment step reached and the interview status.
 */
public class CategoryItem {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("blacklist")
    @Expose
    private int blacklistStatus;
    @SerializedName("step")
    @Expose
    private int step;
    @SerializedName("interview_status")
    @Expose
    private int interviewStatus;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getRegion() {
        return region;
    }

    public String getLocation() {
        return location;
    }

    public String getPhoto() {
        return photo;
    }

    public int getBlacklistStatus() {
        return blacklistStatus;
    }

    public int getStep() {
        return step;
    }

    public int getInterviewStatus() {
        return interviewStatus;
    }
}
