package app.config2;

/**
 * The candidate's personal data of the employee application form (employee table): identity,
 * addresses, contacts, tax, birth, bank, passport, vaccines and the attachments with their local paths.
 */
public class Employee {

	private String name;
	private String identity;
	private String identityMaster;
	private String city;
	private String address;
	private String phoneHome;
	private String phone;
	private String email;
	private String currentAddress;
	private String tax;
	private String age;
	private String birthDate;
	private String birth;
	private String status;
	private String gender;
	private String blood;
	private String religion;
	private String country;
	private String dialect;
	private String tribe;
	private String taxNumber;
	private String healthNumber;
	private String passportNumber;
	private String passportCountry;
	private String passportDate;
	private String bankNumber;
	private String bankName;
	private String bankOffice;
	private String bankAddress;
	private String salary;
	private String joinDate;
	private String signature;
	private String signaturePath;
	private String familyCard;
	private String familyCardPath;
	private String taxCard;
	private String taxCardPath;
	private String bankBook;
	private String bankBookPath;
	private String certificate;
	private String certificatePath;
	private int id;
	private String vaccineOne;
	private String vaccineOneAttach;
	private String vaccineOneAttachPath;
	private String vaccineTwo;
	private String vaccineTwoAttach;
	private String vaccineTwoAttachPath;
	private String vaccineThird;
	private String vaccineThirdAttach;
	private String vaccineThirdAttachPath;
	private String vaccine;
	private String profileAttachment;
	private String profileAttachmentPath;
	private String ktpAttachment;
	private String ktpAttachmentPath;
	private String cvAttachment;
	private String cvAttachmentPath;
	private String education;

	public Employee(String name, String identity, String identityMaster, String city, String address, String phoneHome, String phone, String email, String currentAddress, String tax, String age, String birthDate, String birth, String status, String gender, String blood, String religion, String country, String dialect, String tribe, String taxNumber, String healthNumber, String passportNumber, String passportCountry, String passportDate, String bankNumber, String bankName, String bankOffice, String bankAddress, String salary, String joinDate, String signature, String signaturePath, String familyCard, String familyCardPath, String taxCard, String taxCardPath, String bankBook, String bankBookPath, String certificate, String certificatePath, int id, String vaccineOne, String vaccineOneAttach, String vaccineOneAttachPath, String vaccineTwo, String vaccineTwoAttach, String vaccineTwoAttachPath, String vaccineThird, String vaccineThirdAttach, String vaccineThirdAttachPath, String vaccine, String profileAttachment, String profileAttachmentPath, String ktpAttachment, String ktpAttachmentPath, String cvAttachment, String cvAttachmentPath, String education) {
		this.name = name;
		this.identity = identity;
		this.identityMaster = identityMaster;
		this.city = city;
		this.address = address;
		this.phoneHome = phoneHome;
		this.phone = phone;
		this.email = email;
		this.currentAddress = currentAddress;
		this.tax = tax;
		this.age = age;
		this.birthDate = birthDate;
		this.birth = birth;
		this.status = status;
		this.gender = gender;
		this.blood = blood;
		this.religion = religion;
		this.country = country;
		this.dialect = dialect;
		this.tribe = tribe;
		this.taxNumber = taxNumber;
		this.healthNumber = healthNumber;
		this.passportNumber = passportNumber;
		this.passportCountry = passportCountry;
		this.passportDate = passportDate;
		this.bankNumber = bankNumber;
		this.bankName = bankName;
		this.bankOffice = bankOffice;
		this.bankAddress = bankAddress;
		this.salary = salary;
		this.joinDate = joinDate;
		this.signature = signature;
		this.signaturePath = signaturePath;
		this.familyCard = familyCard;
		this.familyCardPath = familyCardPath;
		this.taxCard = taxCard;
		this.taxCardPath = taxCardPath;
		this.bankBook = bankBook;
		this.bankBookPath = bankBookPath;
		this.certificate = certificate;
		this.certificatePath = certificatePath;
		this.id = id;
		this.vaccineOne = vaccineOne;
		this.vaccineOneAttach = vaccineOneAttach;
		this.vaccineOneAttachPath = vaccineOneAttachPath;
		this.vaccineTwo = vaccineTwo;
		this.vaccineTwoAttach = vaccineTwoAttach;
		this.vaccineTwoAttachPath = vaccineTwoAttachPath;
		this.vaccineThird = vaccineThird;
		this.vaccineThirdAttach = vaccineThirdAttach;
		this.vaccineThirdAttachPath = vaccineThirdAttachPath;
		this.vaccine = vaccine;
		this.profileAttachment = profileAttachment;
		this.profileAttachmentPath = profileAttachmentPath;
		this.ktpAttachment = ktpAttachment;
		this.ktpAttachmentPath = ktpAttachmentPath;
		this.cvAttachment = cvAttachment;
		this.cvAttachmentPath = cvAttachmentPath;
		this.education = education;
	}

	public String getName() {
		return name;
	}

	public String getIdentity() {
		return identity;
	}

	public String getKtpNumber() {
		return identity;
	}

	public String getIdentityMaster() {
		return identityMaster;
	}

	public String getCity() {
		return city;
	}

	public String getAddress() {
		return address;
	}

	public String getPhoneHome() {
		return phoneHome;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public String getTax() {
		return tax;
	}

	public String getAge() {
		return age;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getBirth() {
		return birth;
	}

	public String getStatus() {
		return status;
	}

	public String getGender() {
		return gender;
	}

	public String getBlood() {
		return blood;
	}

	public String getReligion() {
		return religion;
	}

	public String getCountry() {
		return country;
	}

	public String getDialect() {
		return dialect;
	}

	public String getTribe() {
		return tribe;
	}

	public String getTaxNumber() {
		return taxNumber;
	}

	public String getHealthNumber() {
		return healthNumber;
	}

	public String getPassportNumber() {
		return passportNumber;
	}

	public String getPassportCountry() {
		return passportCountry;
	}

	public String getPassportDate() {
		return passportDate;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankOffice() {
		return bankOffice;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public String getSalary() {
		return salary;
	}

	public String getJoinDate() {
		return joinDate;
	}

	public String getSignature() {
		return signature;
	}

	public String getSignaturePath() {
		return signaturePath;
	}

	public String getFamilyCard() {
		return familyCard;
	}

	public String getFamilyCardPath() {
		return familyCardPath;
	}

	public String getTaxCard() {
		return taxCard;
	}

	public String getTaxCardPath() {
		return taxCardPath;
	}

	public String getBankBook() {
		return bankBook;
	}

	public String getBankBookPath() {
		return bankBookPath;
	}

	public String getCertificate() {
		return certificate;
	}

	public String getCertificatePath() {
		return certificatePath;
	}

	public int getId() {
		return id;
	}

	public String getVaccineOne() {
		return vaccineOne;
	}

	public String getVaccineOneAttach() {
		return vaccineOneAttach;
	}

	public String getVaccineOneAttachPath() {
		return vaccineOneAttachPath;
	}

	public String getVaccineTwo() {
		return vaccineTwo;
	}

	public String getVaccineTwoAttach() {
		return vaccineTwoAttach;
	}

	public String getVaccineTwoAttachPath() {
		return vaccineTwoAttachPath;
	}

	public String getVaccineThird() {
		return vaccineThird;
	}

	public String getVaccineThirdAttach() {
		return vaccineThirdAttach;
	}

	public String getVaccineThirdAttachPath() {
		return vaccineThirdAttachPath;
	}

	public String getVaccine() {
		return vaccine;
	}

	public String getProfileAttachment() {
		return profileAttachment;
	}

	public String getProfileAttachmentPath() {
		return profileAttachmentPath;
	}

	public String getKtpAttachment() {
		return ktpAttachment;
	}

	public String getKtpAttachmentPath() {
		return ktpAttachmentPath;
	}

	public String getCvAttachment() {
		return cvAttachment;
	}

	public String getCvAttachmentPath() {
		return cvAttachmentPath;
	}

	public String getEducation() {
		return education;
	}
}
