package api.employee;

import vb.a_2;
import vb.c_2;

/**
 * A flat employee record. None of its fields is assigned in this class, so any getter may return
 * null.
 */
public class EmployeeProfile {

    @c_2("username")
    @a_2
    private String username;
    @c_2("fullname")
    @a_2
    private String fullname;

    @c_2("nw_assignment")
    @a_2
    private String nwAssignment;

    /**
     * These flags are boxed Booleans. Test them with Boolean.TRUE.equals rather than unboxing,
     * because unboxing a null throws.
     */
    @c_2("expired_password")
    @a_2
    private Boolean expiredPassword;
    @c_2("has_idcard")
    @a_2
    private Boolean hasIdcard;
    @c_2("policy_user")
    @a_2
    private Boolean policyUser;
    @c_2("pass_sensor_check")
    @a_2
    private Boolean passSensorCheck;

    @c_2("position")
    @a_2
    private String position;
    @c_2("department")
    @a_2
    private String department;
    @c_2("project_name")
    @a_2
    private String projectName;
    @c_2("project")
    @a_2
    private String project;
    @c_2("leader")
    @a_2
    private String leader;
    @c_2("projmanager")
    @a_2
    private String projmanager;
    @c_2("vendor")
    @a_2
    private String vendor;
    @c_2("operator")
    @a_2
    private String operator;
    /**
     * The contract dates are unparsed Strings. This class fixes no date format and does not check
     * that start precedes end.
     */
    @c_2("contract_start")
    @a_2
    private String contractStart;
    @c_2("contract_end")
    @a_2
    private String contractEnd;
    @c_2("email")
    @a_2
    private String email;
    @c_2("phone")
    @a_2
    private String phone;
    @c_2("location")
    @a_2
    private String location;
    @c_2("foto")
    @a_2
    private String foto;

    /**
     * These switches are Integers rather than Booleans. This class gives their values no meaning,
     * and unboxing a null throws.
     */
    @c_2("face_detector")
    @a_2
    private Integer faceDetector;
    @c_2("hp_is_verified")
    @a_2
    private Integer hpIsVerified;
    @c_2("disable_camera_site_survey")
    @a_2
    private Integer disableCameraSiteSurvey;
    @c_2("emergency_contact")
    @a_2
    private Integer emergencyContact;

    /**
     * ktpHash and norekHash are held as given. Nothing in this class computes or checks them.
     */
    @c_2("ktp_hash")
    @a_2
    private String ktpHash;
    @c_2("norek_hash")
    @a_2
    private String norekHash;
    @c_2("bank_name")
    @a_2
    private String bankName;

    @c_2("change_profile")
    @a_2
    private Boolean changeProfile;

    /**
     * sisaCuti is a String, not a number. Parse it before any arithmetic and expect null or
     * non-numeric text.
     */
    @c_2("sisa_cuti")
    @a_2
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
}
