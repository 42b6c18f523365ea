package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The registration data that the steps of the vacancy registration form fill in turn and hand to
 * each other through the host (28 values, in the constructor's order): account, e-mail, password,
 * personal data, availability, join date and salary, the attachment states, the passport, and the
 * three vaccine dates with their attachment ids. The steps read the values under their own names;
 * each name returns the value of its position.
 */
public class JobData implements Parcelable {

    private int accountId;
    private String email;
    private String password;
    private String name;
    private String ktp;
    private String phone;
    private String birthDate;
    private String city;
    private String address;
    private String gender;
    private String education;
    private String availability;
    private String joinDate;
    private String salary;
    private int photoStatus;
    private int ktpStatus;
    private int kkStatus;
    private int cvStatus;
    private String passportNumber;
    private String passportCountry;
    private String passportDate;
    private String extra;
    private String vaccineOneDate;
    private int vaccineOneAttachmentId;
    private String vaccineTwoDate;
    private int vaccineTwoAttachmentId;
    private String vaccineThirdDate;
    private int vaccineThirdAttachmentId;

    public JobData(int accountId, String email, String password, String name, String ktp, String phone, String birthDate, String city, String address, String gender, String education, String availability, String joinDate, String salary, int photoStatus, int ktpStatus, int kkStatus, int cvStatus, String passportNumber, String passportCountry, String passportDate, String extra, String vaccineOneDate, int vaccineOneAttachmentId, String vaccineTwoDate, int vaccineTwoAttachmentId, String vaccineThirdDate, int vaccineThirdAttachmentId) {
        this.accountId = accountId;
        this.email = email;
        this.password = password;
        this.name = name;
        this.ktp = ktp;
        this.phone = phone;
        this.birthDate = birthDate;
        this.city = city;
        this.address = address;
        this.gender = gender;
        this.education = education;
        this.availability = availability;
        this.joinDate = joinDate;
        this.salary = salary;
        this.photoStatus = photoStatus;
        this.ktpStatus = ktpStatus;
        this.kkStatus = kkStatus;
        this.cvStatus = cvStatus;
        this.passportNumber = passportNumber;
        this.passportCountry = passportCountry;
        this.passportDate = passportDate;
        this.extra = extra;
        this.vaccineOneDate = vaccineOneDate;
        this.vaccineOneAttachmentId = vaccineOneAttachmentId;
        this.vaccineTwoDate = vaccineTwoDate;
        this.vaccineTwoAttachmentId = vaccineTwoAttachmentId;
        this.vaccineThirdDate = vaccineThirdDate;
        this.vaccineThirdAttachmentId = vaccineThirdAttachmentId;
    }

    public int getFirstLeadingField() {
        return accountId;
    }

    public int getFullName() {
        return accountId;
    }

    public int getUserId() {
        return accountId;
    }

    public int getRegistrationType() {
        return accountId;
    }

    public String getSecondLeadingField() {
        return email;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyId() {
        return email;
    }

    public String getThirdLeadingField() {
        return password;
    }

    public String getPhoneNumber() {
        return password;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getIdentityNumber() {
        return name;
    }

    public String getKtp() {
        return ktp;
    }

    public String getNik() {
        return ktp;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthPlace() {
        return phone;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getReligion() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getLastEducation() {
        return education;
    }

    public String getFirstMiddleField() {
        return availability;
    }

    public String getMaritalStatus() {
        return availability;
    }

    public String getSecondMiddleField() {
        return joinDate;
    }

    public String getOccupation() {
        return joinDate;
    }

    public String getJobTitle() {
        return joinDate;
    }

    public String getBloodType() {
        return joinDate;
    }

    public String getThirdMiddleField() {
        return salary;
    }

    public String getNationality() {
        return salary;
    }

    public String getDepartment() {
        return salary;
    }

    public int getFourthMiddleField() {
        return photoStatus;
    }

    public int getPhotoPath() {
        return photoStatus;
    }

    public int getJoinDate() {
        return photoStatus;
    }

    public int getProvinceId() {
        return photoStatus;
    }

    public int getFifthMiddleField() {
        return ktpStatus;
    }

    public int getIdCardPath() {
        return ktpStatus;
    }

    public int getEmployeeNumber() {
        return ktpStatus;
    }

    public int getCityId() {
        return ktpStatus;
    }

    public int getSixthMiddleField() {
        return kkStatus;
    }

    public int getFamilyCardPath() {
        return kkStatus;
    }

    public int getRelationName() {
        return kkStatus;
    }

    public int getDistrictId() {
        return kkStatus;
    }

    public int getSeventhMiddleField() {
        return cvStatus;
    }

    public int getResumePath() {
        return cvStatus;
    }

    public int getRelationPhone() {
        return cvStatus;
    }

    public int getVillageId() {
        return cvStatus;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getBankName() {
        return passportNumber;
    }

    public String getCompanyName() {
        return passportNumber;
    }

    public String getRelationType() {
        return passportNumber;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public String getBankAccountNumber() {
        return passportCountry;
    }

    public String getCompanyAddress() {
        return passportCountry;
    }

    public String getPhotoAttachmentId() {
        return passportCountry;
    }

    public String getPassportDate() {
        return passportDate;
    }

    public String getBankAccountName() {
        return passportDate;
    }

    public String getCompanyPhone() {
        return passportDate;
    }

    public String getIdCardAttachmentId() {
        return passportDate;
    }

    public String getFirstTrailingField() {
        return extra;
    }

    public String getEmergencyContactName() {
        return extra;
    }

    public String getCountry() {
        return extra;
    }

    public String getFamilyCardAttachmentId() {
        return extra;
    }

    public String getSecondTrailingField() {
        return vaccineOneDate;
    }

    public String getEmergencyContactPhone() {
        return vaccineOneDate;
    }

    public String getProvince() {
        return vaccineOneDate;
    }

    public String getPositionName() {
        return vaccineOneDate;
    }

    public int getThirdTrailingField() {
        return vaccineOneAttachmentId;
    }

    public int getHeight() {
        return vaccineOneAttachmentId;
    }

    public int getPostalCode() {
        return vaccineOneAttachmentId;
    }

    public int getPositionId() {
        return vaccineOneAttachmentId;
    }

    public String getFourthTrailingField() {
        return vaccineTwoDate;
    }

    public String getWeight() {
        return vaccineTwoDate;
    }

    public String getDistrict() {
        return vaccineTwoDate;
    }

    public String getLocationName() {
        return vaccineTwoDate;
    }

    public int getFifthTrailingField() {
        return vaccineTwoAttachmentId;
    }

    public int getSkills() {
        return vaccineTwoAttachmentId;
    }

    public int getVillage() {
        return vaccineTwoAttachmentId;
    }

    public int getLocationId() {
        return vaccineTwoAttachmentId;
    }

    public String getSixthTrailingField() {
        return vaccineThirdDate;
    }

    public String getExperience() {
        return vaccineThirdDate;
    }

    public String getSubdistrict() {
        return vaccineThirdDate;
    }

    public String getSourceName() {
        return vaccineThirdDate;
    }

    public int getSeventhTrailingField() {
        return vaccineThirdAttachmentId;
    }

    public int getReferralCode() {
        return vaccineThirdAttachmentId;
    }

    public int getZipCode() {
        return vaccineThirdAttachmentId;
    }

    public int getSourceId() {
        return vaccineThirdAttachmentId;
    }

    protected JobData(Parcel in) {
        accountId = in.readInt();
        email = in.readString();
        password = in.readString();
        name = in.readString();
        ktp = in.readString();
        phone = in.readString();
        birthDate = in.readString();
        city = in.readString();
        address = in.readString();
        gender = in.readString();
        education = in.readString();
        availability = in.readString();
        joinDate = in.readString();
        salary = in.readString();
        photoStatus = in.readInt();
        ktpStatus = in.readInt();
        kkStatus = in.readInt();
        cvStatus = in.readInt();
        passportNumber = in.readString();
        passportCountry = in.readString();
        passportDate = in.readString();
        extra = in.readString();
        vaccineOneDate = in.readString();
        vaccineOneAttachmentId = in.readInt();
        vaccineTwoDate = in.readString();
        vaccineTwoAttachmentId = in.readInt();
        vaccineThirdDate = in.readString();
        vaccineThirdAttachmentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(name);
        dest.writeString(ktp);
        dest.writeString(phone);
        dest.writeString(birthDate);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(gender);
        dest.writeString(education);
        dest.writeString(availability);
        dest.writeString(joinDate);
        dest.writeString(salary);
        dest.writeInt(photoStatus);
        dest.writeInt(ktpStatus);
        dest.writeInt(kkStatus);
        dest.writeInt(cvStatus);
        dest.writeString(passportNumber);
        dest.writeString(passportCountry);
        dest.writeString(passportDate);
        dest.writeString(extra);
        dest.writeString(vaccineOneDate);
        dest.writeInt(vaccineOneAttachmentId);
        dest.writeString(vaccineTwoDate);
        dest.writeInt(vaccineTwoAttachmentId);
        dest.writeString(vaccineThirdDate);
        dest.writeInt(vaccineThirdAttachmentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JobData> CREATOR = new Creator<JobData>() {
        @Override
        public JobData createFromParcel(Parcel in) {
            return new JobData(in);
        }

        @Override
        public JobData[] newArray(int size) {
            return new JobData[size];
        }
    };
}
