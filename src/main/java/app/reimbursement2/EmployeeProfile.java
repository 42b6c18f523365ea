/*
 * Gson model of a requestor's full employee record inside a reimbursement reply, mapping more than
 * a hundred JSON keys to fields. Only the name, read from the nama key, has a getter. Gson fills
 * all the other fields and keeps them on the object. Keys are matched exactly and
 * case-sensitively, so mixed-case keys such as UserID, HP2 and Project_Code must stay as written.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeProfile {

	@SerializedName("division")
	@Expose
	private String division;

	/**
	 * A field typed Object accepts whatever JSON shape arrives. Null stays null, a string becomes
	 * a String and a number a Double. An object or array becomes a Gson map or list, so reading
	 * such a field needs an instanceof check.
	 */
	@SerializedName("ktp_attachment")
	@Expose
	private Object ktpAttachment;

	/**
	 * The key id_EAFzip keeps its mixed case; only the Java name differs from it.
	 */
	@SerializedName("id_EAFzip")
	@Expose
	private Object idEafZip;

	@SerializedName("profile")
	@Expose
	private String profile;

	@SerializedName("cv_attachment")
	@Expose
	private Object cvAttachment;

	@SerializedName("wah_certificate")
	@Expose
	private Object wahCertificate;

	@SerializedName("status")
	@Expose
	private String status;

	@SerializedName("no_ktp")
	@Expose
	private Object noKtp;

	/**
	 * Integer fields like this one are boxed, so a missing or null key leaves them null. A quoted
	 * whole number still parses. A fraction such as 1.5, or a non-numeric string, makes Gson
	 * reject the whole record with a JsonSyntaxException.
	 */
	@SerializedName("two_auth_is_active")
	@Expose
	private Integer twoAuthIsActive;

	@SerializedName("operator")
	@Expose
	private String operator;

	@SerializedName("npwp")
	@Expose
	private Object npwp;

	@SerializedName("is_non_project")
	@Expose
	private Integer isNonProject;

	@SerializedName("region")
	@Expose
	private String region;

	@SerializedName("place_of_birth")
	@Expose
	private Object placeOfBirth;

	@SerializedName("wah_attachment")
	@Expose
	private Object wahAttachment;

	@SerializedName("location")
	@Expose
	private String location;

	@SerializedName("passport_no")
	@Expose
	private Object passportNo;

	@SerializedName("hometown")
	@Expose
	private String hometown;

	@SerializedName("passport_country")
	@Expose
	private Object passportCountry;

	@SerializedName("lastday")
	@Expose
	private Object lastday;

	@SerializedName("expired_passport")
	@Expose
	private Object expiredPassport;

	@SerializedName("promotion_team")
	@Expose
	private String promotionTeam;

	@SerializedName("current_address")
	@Expose
	private Object currentAddress;

	/**
	 * HWID is uppercase in the JSON and lowercase hwid here; the annotation string, not the field
	 * name, decides the match.
	 */
	@SerializedName("HWID")
	@Expose
	private String hwid;

	@SerializedName("permanent_address")
	@Expose
	private Object permanentAddress;

	@SerializedName("auth_key")
	@Expose
	private String authKey;

	@SerializedName("gender")
	@Expose
	private Object gender;

	@SerializedName("password_reset_token")
	@Expose
	private String passwordResetToken;

	@SerializedName("blood_type")
	@Expose
	private Object bloodType;

	@SerializedName("token_expiry")
	@Expose
	private Object tokenExpiry;

	@SerializedName("citizen")
	@Expose
	private Object citizen;

	@SerializedName("ttd")
	@Expose
	private String ttd;

	@SerializedName("nationality")
	@Expose
	private Object nationality;

	@SerializedName("area_of_expertise")
	@Expose
	private String areaOfExpertise;

	@SerializedName("religion")
	@Expose
	private Object religion;

	@SerializedName("industry_type")
	@Expose
	private Integer industryType;

	@SerializedName("married_status")
	@Expose
	private Object marriedStatus;

	@SerializedName("current_position")
	@Expose
	private String currentPosition;

	@SerializedName("age")
	@Expose
	private Object age;

	@SerializedName("notice_period")
	@Expose
	private String noticePeriod;

	@SerializedName("dialek")
	@Expose
	private Object dialek;

	@SerializedName("city_of_expertise")
	@Expose
	private String cityOfExpertise;

	@SerializedName("suku")
	@Expose
	private Object suku;

	@SerializedName("job_of_expertise")
	@Expose
	private String jobOfExpertise;

	@SerializedName("superannuation_account")
	@Expose
	private Object superannuationAccount;

	@SerializedName("salary_of_expertise")
	@Expose
	private String salaryOfExpertise;

	@SerializedName("bank_account_name")
	@Expose
	private String bankAccountName;

	@SerializedName("last_education")
	@Expose
	private String lastEducation;

	@SerializedName("bank_branch")
	@Expose
	private Object bankBranch;

	@SerializedName("address")
	@Expose
	private String address;

	@SerializedName("bank_address")
	@Expose
	private Object bankAddress;

	@SerializedName("availability")
	@Expose
	private String availability;

	@SerializedName("date_employee_db_form")
	@Expose
	private Object dateEmployeeDbForm;

	@SerializedName("available_date")
	@Expose
	private String availableDate;

	@SerializedName("date_application_form")
	@Expose
	private Object dateApplicationForm;

	@SerializedName("jenis_industri")
	@Expose
	private String jenisIndustri;

	@SerializedName("date_bank_form")
	@Expose
	private Object dateBankForm;

	/**
	 * This is an Integer even though UserInfo reads the same UserID key as a String. A quoted
	 * numeric id still parses here, but a non-numeric one makes the whole parse fail.
	 */
	@SerializedName("UserID")
	@Expose
	private Integer userId;

	@SerializedName("telpon")
	@Expose
	private String telpon;

	@SerializedName("date_declaration_form")
	@Expose
	private Object dateDeclarationForm;

	@SerializedName("Username")
	@Expose
	private String username;

	@SerializedName("website")
	@Expose
	private String website;

	@SerializedName("ijazah_attachment")
	@Expose
	private Object ijazahAttachment;

	@SerializedName("Password")
	@Expose
	private String password;

	/**
	 * The plain JSON key named key is stored under the Java name accessKey.
	 */
	@SerializedName("key")
	@Expose
	private String accessKey;

	@SerializedName("kk_attachment")
	@Expose
	private Object kkAttachment;

	@SerializedName("EmailAddress")
	@Expose
	private String emailAddress;

	/**
	 * Date keys typed String, such as startdate, enddate and lastupdate, are kept as unparsed
	 * text. Date keys typed Object, such as join_date, may arrive in any shape.
	 */
	@SerializedName("startdate")
	@Expose
	private String startdate;

	@SerializedName("npwp_attachment")
	@Expose
	private Object npwpAttachment;

	@SerializedName("nama")
	@Expose
	private String name;

	@SerializedName("enddate")
	@Expose
	private String enddate;

	@SerializedName("bank_attachment")
	@Expose
	private Object bankAttachment;

	@SerializedName("position")
	@Expose
	private String position;

	@SerializedName("lastupdate")
	@Expose
	private String lastupdate;

	@SerializedName("status_recruitment")
	@Expose
	private Object statusRecruitment;

	@SerializedName("project")
	@Expose
	private String project;

	@SerializedName("user_update")
	@Expose
	private String userUpdate;

	@SerializedName("step_recruitment")
	@Expose
	private Object stepRecruitment;

	@SerializedName("vendor")
	@Expose
	private String vendor;

	@SerializedName("status_username")
	@Expose
	private String statusUsername;

	@SerializedName("HP2")
	@Expose
	private String hp2;

	@SerializedName("second_email")
	@Expose
	private String secondEmail;

	@SerializedName("about")
	@Expose
	private Object about;

	@SerializedName("HP3")
	@Expose
	private String hp3;

	@SerializedName("level")
	@Expose
	private Integer level;

	@SerializedName("expired_password")
	@Expose
	private String expiredPassword;

	@SerializedName("HP4")
	@Expose
	private Object hp4;

	@SerializedName("teamleader")
	@Expose
	private String teamleader;

	@SerializedName("skip_email")
	@Expose
	private Integer skipEmail;

	@SerializedName("apply_status")
	@Expose
	private Integer applyStatus;

	@SerializedName("username_tl")
	@Expose
	private String usernameTl;

	@SerializedName("movement_date")
	@Expose
	private Object movementDate;

	@SerializedName("resign_status")
	@Expose
	private Integer resignStatus;

	@SerializedName("emailnotification")
	@Expose
	private String emailNotification;

	@SerializedName("nw_assignment")
	@Expose
	private String nwAssignment;

	/**
	 * resign_status is numeric, resign_date is text and resign_reason is untyped. Each is filled
	 * on its own, so nothing ties the status to whether a date is present.
	 */
	@SerializedName("resign_date")
	@Expose
	private String resignDate;

	@SerializedName("NDSID")
	@Expose
	private String ndsId;

	@SerializedName("departement")
	@Expose
	private String departement;

	@SerializedName("resign_reason")
	@Expose
	private Object resignReason;

	@SerializedName("PM")
	@Expose
	private String pm;

	@SerializedName("User_PTNW_Status")
	@Expose
	private String userPtnwStatus;

	@SerializedName("status_tele")
	@Expose
	private Object statusTele;

	@SerializedName("username_pm")
	@Expose
	private String usernamePm;

	@SerializedName("working_status")
	@Expose
	private String workingStatus;

	@SerializedName("temp_id")
	@Expose
	private Object tempId;

	@SerializedName("Project_Code")
	@Expose
	private String projectCode;

	@SerializedName("pass_id_attachment")
	@Expose
	private String passIdAttachment;

	@SerializedName("update_id")
	@Expose
	private Object updateId;

	@SerializedName("Area")
	@Expose
	private String area;

	@SerializedName("pass_id")
	@Expose
	private String passId;

	@SerializedName("id_telegram")
	@Expose
	private Object idTelegram;

	@SerializedName("HP")
	@Expose
	private String hp;

	@SerializedName("interview_result")
	@Expose
	private String interviewResult;

	@SerializedName("code_tele")
	@Expose
	private Object codeTele;

	/**
	 * The JSON key is spelled Qualfication and must stay exactly that way for this field to be
	 * filled; the Java name can change freely.
	 */
	@SerializedName("Qualfication")
	@Expose
	private String qualification;

	@SerializedName("exam_result")
	@Expose
	private Object examResult;

	@SerializedName("dummy")
	@Expose
	private Integer dummy;

	@SerializedName("Specialization")
	@Expose
	private String specialization;

	/**
	 * The bank fields mix types. The account number, name and account name are Strings, while
	 * branch and address are Object and may arrive as null or in another shape.
	 */
	@SerializedName("no_rek_bank")
	@Expose
	private String noRekBank;

	@SerializedName("mt_dw")
	@Expose
	private Integer mtDw;

	@SerializedName("Contract_Since")
	@Expose
	private String contractSince;

	@SerializedName("bank_name")
	@Expose
	private String bankName;

	@SerializedName("number_mt_dw")
	@Expose
	private Integer numberMtDw;

	@SerializedName("Contract_End")
	@Expose
	private String contractEnd;

	@SerializedName("status_ptkp")
	@Expose
	private Object statusPtkp;

	@SerializedName("join_date")
	@Expose
	private Object joinDate;

	@SerializedName("NIK")
	@Expose
	private String nik;

	@SerializedName("tgl_lahir")
	@Expose
	private Object tglLahir;

	@SerializedName("authorized_to_edit_skill")
	@Expose
	private Object authorizedToEditSkill;

	@SerializedName("designation")
	@Expose
	private String designation;

	@SerializedName("section")
	@Expose
	private Object section;

	@SerializedName("authorized_to_edit_eaf")
	@Expose
	private Object authorizedToEditEaf;

	@SerializedName("customer_assignment")
	@Expose
	private String customerAssignment;

	@SerializedName("foto")
	@Expose
	private Object foto;

	@SerializedName("telegram_notif")
	@Expose
	private Object telegramNotif;

	/**
	 * Returns the nama value as received, or null when the key is missing or null.
	 */
	public String getName() {
		return name;
	}
}
