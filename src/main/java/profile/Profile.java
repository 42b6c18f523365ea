/*
 * Gson model of one person's profile as read from JSON; every field carries @Expose, so a Gson
 * built to skip unexposed fields still fills it. Most values, dates and attachments included, are
 * kept as raw strings with no parsing or checking here. Several getters read fields whose JSON key
 * differs from the getter name, so renaming either side needs care.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * Each attachment key is held as a raw string; this class neither checks nor loads its
     * content.
     */
    @Expose()
    @SerializedName("ijazah_attachment")
    private String ijazahAttachment;

    @Expose()
    @SerializedName("bank_attachment")
    private String bankAttachment;

    @Expose()
    @SerializedName("npwp_attachment")
    private String npwpAttachment;

    @Expose()
    @SerializedName("cv_attachment")
    private String cvAttachment;

    @Expose()
    @SerializedName("kk_attachment")
    private String kkAttachment;

    @Expose()
    @SerializedName("ktp_attachment")
    private String ktpAttachment;

    @Expose()
    @SerializedName("profile")
    private String profile;

    @Expose()
    @SerializedName("ttd")
    private String ttd;

    /**
     * Like the other date keys, available_date stays an unparsed string, so its format is whatever
     * the server sends.
     */
    @Expose()
    @SerializedName("available_date")
    private String availableDate;

    @Expose()
    @SerializedName("salary_of_expertise")
    private String salaryOfExpertise;

    @Expose()
    @SerializedName("expired_passport")
    private String expiredPassport;

    @Expose()
    @SerializedName("passport_country")
    private String passportCountry;

    @Expose()
    @SerializedName("passport_no")
    private String passportNo;

    @Expose()
    @SerializedName("gender")
    private String gender;

    @Expose()
    @SerializedName("tgl_lahir")
    private String tglLahir;

    /**
     * The key is the case-sensitive "EmailAddress", unlike the snake_case keys around it.
     */
    @Expose()
    @SerializedName("EmailAddress")
    private String emailAddress;

    /**
     * Read from key "HP" and returned by getPhone.
     */
    @Expose()
    @SerializedName("HP")
    private String hP;

    @Expose()
    @SerializedName("address")
    private String address;

    @Expose()
    @SerializedName("hometown")
    private String hometown;

    /**
     * no_kk and no_ktp are read as Long, so a non-numeric string or a number too large for Long
     * makes Gson fail the whole parse, while a missing key leaves null.
     */
    @Expose()
    @SerializedName("no_kk")
    private Long noKk;

    @Expose()
    @SerializedName("no_ktp")
    private Long noKtp;

    /**
     * Key "nama" maps here; read through getName.
     */
    @Expose()
    @SerializedName("nama")
    private String namaLengkap;

    @Expose()
    @SerializedName("Username")
    private String username;

    /**
     * Key "UserID" with capitals; a boxed Integer, so a missing key leaves null.
     */
    @Expose()
    @SerializedName("UserID")
    private Integer userId;

    @Expose()
    @SerializedName("last_education")
    private String lastEducation;

    @Expose()
    @SerializedName("vaccine")
    private String vaccine;

    /**
     * Vaccine keys carry a number 1 to 3 and come in attach and date pairs, all kept as strings.
     */
    @Expose()
    @SerializedName("vaccine_2_attach")
    private String vaccine2Attach;
    @Expose()
    @SerializedName("vaccine_2_date")
    private String vaccine2Date;

    @Expose()
    @SerializedName("vaccine_3_attach")
    private String vaccine3Attach;
    @Expose()
    @SerializedName("vaccine_3_date")
    private String vaccine3Date;


    @Expose()
    @SerializedName("vaccine_1_date")
    private String vaccine1Date;

    @Expose()
    @SerializedName("vaccine_1_attach")
    private String vaccine1Attach;



    public String getVaccine1Date() {
        return vaccine1Date;
    }

    public String getVaccine1Attach() {
        return vaccine1Attach;
    }

    public String getVaccine3Date() {
        return vaccine3Date;
    }

    public String getVaccine3Attach() {
        return vaccine3Attach;
    }

    public String getVaccine2Date() {
        return vaccine2Date;
    }

    public String getVaccine2Attach() {
        return vaccine2Attach;
    }

    public String getAddress() {
        return address;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public String getBankAttachment() {
        return bankAttachment;
    }

    /**
     * Returns the value of key "tgl_lahir".
     */
    public String getBirthDate() {
        return tglLahir;
    }

    public String getCvAttachment() {
        return cvAttachment;
    }

    public String getLastEducation() {
        return lastEducation;
    }

    public String getEmail() {
        return emailAddress;
    }

    public String getExpiredPassport() {
        return expiredPassport;
    }

    public String getName() {
        return namaLengkap;
    }

    public String getGender() {
        return gender;
    }

    public String getHometown() {
        return hometown;
    }

    public String getPhone() {
        return hP;
    }

    public String getIjazahAttachment() {
        return ijazahAttachment;
    }

    public String getKkAttachment() {
        return kkAttachment;
    }

    /**
     * Returns the no_ktp value, not no_kk, which getFamilyCardNumber returns.
     */
    public Long getIdNumber() {
        return noKtp;
    }

    public String getKtpAttachment() {
        return ktpAttachment;
    }

    public Long getFamilyCardNumber() {
        return noKk;
    }

    public String getNpwpAttachment() {
        return npwpAttachment;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public String getPassportNumber() {
        return passportNo;
    }

    /**
     * Returns key "profile", the field that shares the class's name.
     */
    public String getProfilePhoto() {
        return profile;
    }

    public String getExpertiseSalary() {
        return salaryOfExpertise;
    }

    /**
     * Returns key "ttd".
     */
    public String getSignature() {
        return ttd;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getVaccine() {
        return vaccine;
    }
}
