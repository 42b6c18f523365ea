/*
 * Gson model of one employee's profile, as sent in the android slot of an employee reply. It mixes
 * identity and contact strings, contract and project details, Boolean account flags and Integer
 * switches. Every wrapper field stays null when its key is absent. Most fields have a getter that
 * returns the raw value. Username, vendor and operator are parsed but not exposed. The clock-in
 * flag is read only through isCheckedIn.
 */
package api.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeProfile {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("fullname")
    @Expose
    private String fullname;

    @SerializedName("nw_assignment")
    @Expose
    private String nwAssignment;

    /**
     * These flags use the Boolean wrapper, so their getters return null for a missing key. A
     * caller that unboxes a getter result straight into boolean throws NullPointerException.
     */
    @SerializedName("expired_password")
    @Expose
    private Boolean expiredPassword;
    @SerializedName("has_idcard")
    @Expose
    private Boolean hasIdcard;
    @SerializedName("policy_user")
    @Expose
    private Boolean policyUser;
    @SerializedName("pass_sensor_check")
    @Expose
    private Boolean passSensorCheck;

    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("project_name")
    @Expose
    private String projectName;
    @SerializedName("project")
    @Expose
    private String project;
    @SerializedName("leader")
    @Expose
    private String leader;
    @SerializedName("projmanager")
    @Expose
    private String projmanager;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("operator")
    @Expose
    private String operator;
    /**
     * Contract dates are stored as the reply's strings, with no parsing or range check.
     */
    @SerializedName("contract_start")
    @Expose
    private String contractStart;
    @SerializedName("contract_end")
    @Expose
    private String contractEnd;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("foto")
    @Expose
    private String foto;

    /**
     * These switches arrive as Integer rather than Boolean, so callers compare their numeric
     * values and must handle null when the key is missing.
     */
    @SerializedName("face_detector")
    @Expose
    private Integer faceDetector;
    @SerializedName("hp_is_verified")
    @Expose
    private Integer hpIsVerified;
    @SerializedName("disable_camera_site_survey")
    @Expose
    private Integer disableCameraSiteSurvey;
    @SerializedName("emergency_contact")
    @Expose
    private Integer emergencyContact;

    /**
     * Both hash strings are stored exactly as received; nothing here computes or verifies them.
     */
    @SerializedName("ktp_hash")
    @Expose
    private String ktpHash;
    @SerializedName("norek_hash")
    @Expose
    private String norekHash;
    @SerializedName("bank_name")
    @Expose
    private String bankName;

    /**
     * A Boolean wrapper like the flags above; getChangeProfile returns null when the key is
     * absent.
     */
    @SerializedName("change_profile")
    @Expose
    private Boolean changeProfile;

    /** Whether the user is clocked in now (absent: not clocked in). */
    @SerializedName("is_checkin")
    @Expose
    private Boolean isCheckin;

    /**
     * Kept as the raw string from the reply, with no numeric conversion.
     */
    @SerializedName("sisa_cuti")
    @Expose
    private String sisaCuti;


    public String getSisaCuti() {
        return sisaCuti;
    }

    public String getNwAssignment() {
        return nwAssignment;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getDisableCameraSiteSurvey() {
        return disableCameraSiteSurvey;
    }

    public Boolean getChangeProfile() {
        return changeProfile;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public String getContractStart() {
        return contractStart;
    }

    public String getDepartment() {
        return department;
    }

    public Integer getFaceDetector() {
        return faceDetector;
    }

    public String getEmail() {
        return email;
    }

    public Integer getEmergencyContact() {
        return emergencyContact;
    }

    public Boolean getExpiredPassword() {
        return expiredPassword;
    }

    public String getFoto() {
        return foto;
    }

    public String getFullname() {
        return fullname;
    }

    public Boolean getHasIdcard() {
        return hasIdcard;
    }

    public Integer getHpIsVerified() {
        return hpIsVerified;
    }

    public String getKtpHash() {
        return ktpHash;
    }

    public String getLeader() {
        return leader;
    }

    public String getLocation() {
        return location;
    }

    public String getNorekHash() {
        return norekHash;
    }

    public Boolean getPassSensorCheck() {
        return passSensorCheck;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getPolicyUser() {
        return policyUser;
    }

    public String getPosition() {
        return position;
    }

    public String getProject() {
        return project;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjmanager() {
        return projmanager;
    }

    /**
     * Checks for null before unboxing, so the result is never a NullPointerException. A null value
     * gives false, TRUE gives true and FALSE gives false.
     */
    public boolean isCheckedIn() {
        return isCheckin != null && isCheckin;
    }
}
