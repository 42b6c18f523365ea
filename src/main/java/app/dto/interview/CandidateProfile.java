/*
 * Candidate profile parsed from JSON whose keys mix styles (UserID, nama, HP, tgl_lahir), mapped
 * to plain Java names; every field but the user id is a string.
 */
package app.dto.interview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CandidateProfile {

    /**
     * userId has no getter, so it is parsed but not exposed.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userId;
    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("nama")
    @Expose
    private String name;
    @SerializedName("EmailAddress")
    @Expose
    private String email;
    @SerializedName("HP")
    @Expose
    private String phone;
    /**
     * birthDate and availableDate stay raw strings; no date parsing or format check happens here.
     */
    @SerializedName("tgl_lahir")
    @Expose
    private String birthDate;
    @SerializedName("availability")
    @Expose
    private String availability;
    @SerializedName("available_date")
    @Expose
    private String availableDate;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * salaryOfExpertise is text too, so any amount formatting arrives exactly as the JSON sent it.
     */
    @SerializedName("salary_of_expertise")
    @Expose
    private String salaryOfExpertise;


    public String getAddress() {
        return address;
    }

    public String getAvailability() {
        return availability;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getSalaryOfExpertise() {
        return salaryOfExpertise;
    }

    public String getUsername() {
        return username;
    }

    // The names the candidate detail screen reads these under.
    public String getBirthdate() {
        // Delegates to getBirthDate, so both names always return the same field.
        return getBirthDate();
    }

    /**
     * Each alias reads through its primary getter, so changing that getter changes the alias as
     * well.
     */
    public String getAvailabilityDate() {
        return getAvailableDate();
    }

    public String getSalary() {
        return getSalaryOfExpertise();
    }
}
