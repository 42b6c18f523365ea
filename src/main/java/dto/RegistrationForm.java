package dto;

/**
 * A vacancy registration with the applicant's data and the paths of the attachments.
 */
public class RegistrationForm {
    private final Integer idDetailVacancy;
    private final String email;
    private final String password;
    private final String ktp;
    private final String nama;
    private final String jenisKelamin;
    private final String hp;
    private final String tglLahir;
    private final String kotaAsal;
    private final String alamat;
    private final String education;
    private final String passportNo;
    private final String passportCountry;
    private final String expiredPassport;
    private final String availability;
    private final String joinDate;
    private final String salary;
    private final String foto;
    private final String ktpAttachment;
    private final String kkAttachment;
    private final String cvAttachment;
    private final String vaccine1Date;
    private final String vaccine1Attach;
    private final String vaccine2Date;
    private final String vaccine2Attach;
    private final String vaccine3Date;
    private final String vaccine3Attach;
    private final String certificates;

    public RegistrationForm(Integer idDetailVacancy, String email, String password, String ktp, String nama, String jenisKelamin, String hp, String tglLahir, String kotaAsal, String alamat, String education, String passportNo, String passportCountry, String expiredPassport, String availability, String joinDate, String salary, String foto, String ktpAttachment, String kkAttachment, String cvAttachment, String vaccine1Date, String vaccine1Attach, String vaccine2Date, String vaccine2Attach, String vaccine3Date, String vaccine3Attach, String certificates) {
        this.idDetailVacancy = idDetailVacancy;
        this.email = email;
        this.password = password;
        this.ktp = ktp;
        this.nama = nama;
        this.jenisKelamin = jenisKelamin;
        this.hp = hp;
        this.tglLahir = tglLahir;
        this.kotaAsal = kotaAsal;
        this.alamat = alamat;
        this.education = education;
        this.passportNo = passportNo;
        this.passportCountry = passportCountry;
        this.expiredPassport = expiredPassport;
        this.availability = availability;
        this.joinDate = joinDate;
        this.salary = salary;
        this.foto = foto;
        this.ktpAttachment = ktpAttachment;
        this.kkAttachment = kkAttachment;
        this.cvAttachment = cvAttachment;
        this.vaccine1Date = vaccine1Date;
        this.vaccine1Attach = vaccine1Attach;
        this.vaccine2Date = vaccine2Date;
        this.vaccine2Attach = vaccine2Attach;
        this.vaccine3Date = vaccine3Date;
        this.vaccine3Attach = vaccine3Attach;
        this.certificates = certificates;
    }

    public Integer getIdDetailVacancy() {
        return idDetailVacancy;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getKtp() {
        return ktp;
    }

    public String getNama() {
        return nama;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public String getHp() {
        return hp;
    }

    public String getTglLahir() {
        return tglLahir;
    }

    public String getKotaAsal() {
        return kotaAsal;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getEducation() {
        return education;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public String getExpiredPassport() {
        return expiredPassport;
    }

    public String getAvailability() {
        return availability;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getSalary() {
        return salary;
    }

    public String getFoto() {
        return foto;
    }

    public String getKtpAttachment() {
        return ktpAttachment;
    }

    public String getKkAttachment() {
        return kkAttachment;
    }

    public String getCvAttachment() {
        return cvAttachment;
    }

    public String getVaccine1Date() {
        return vaccine1Date;
    }

    public String getVaccine1Attach() {
        return vaccine1Attach;
    }

    public String getVaccine2Date() {
        return vaccine2Date;
    }

    public String getVaccine2Attach() {
        return vaccine2Attach;
    }

    public String getVaccine3Date() {
        return vaccine3Date;
    }

    public String getVaccine3Attach() {
        return vaccine3Attach;
    }

    public String getCertificates() {
        return certificates;
    }
}
