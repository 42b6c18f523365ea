package app.config;

import app.dto.ApprovalForm;
import app.dto.UserSkillData;

import dto.NegotiationForm;
import app.dto.VacancyInterviewDate;

import dto.FatData;

import app.dto.ApprovalRecord;
import dto.ExitReasonQuery;

import app.dto.OffsetParent;
import app.config2.MedicalReimbClinic;

import app.config2.MedicalReimbAttachment;
import dto.CategoryQuery;

import app.config2.GrabVoucher;
import app.dto.PageNumber;

import app.dto.DataRecord;
import app.dto.DataNode;

import dto.Preview;
import java.util.List;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import builder.ApiRequestBuilder;

import form.FormParams;
import app.config2.Question;

import app.config2.Acknowledgment;
import app.config2.Allowance;

import app.config2.EmergencyContact;
import app.config2.RelationItem;

import app.config2.ExperienceEaf;
import app.config2.LanguageEaf;

import app.config2.DateRange;
import app.config2.FamilyEaf;

import app.config2.Education;
import app.dto.IdLookup;

import app.dto.ActionPajakRemark;
import app.config2.Employee;

import app.config2.OtherEaf;
import app.config2.AdditionalEaf;

import app.dto.IdLevelExperience;
import app.dto.EmailFilenameRemark;

import dto.RegistrationForm;
import app.dto.AccessCodeRequest;

import dto.AccessCodeOnly;
import app.config2.SIKAChecklistItem;

import app.dto.OffsetParamSearchStatusTab;
import app.dto.StatusEnvelope;

import app.dto.DataHolder;
import dto.SipSubmission;

import dto.SipAttachmentQuery;
import app.dto.DataRequest;

import app.dto.MasterIdRequest;
import app.config2.DropdownItem;

import app.config2.MedicalDraft;
import app.dto.DataItem;

import app.config2.CalendarDay;
import app.dto.DataBlock;

import app.dto.OffsetRequest;
import app.dto.MasterIdHolder;

import app.dto.OffsetHolder;
import dto.Recording;

import app.dto.IdSingle;
import dto.NotifIdDetail;

import app.dto.UserProfile;
import app.dto.IdOnlyRequest;

import dto.AssetIdHolder;
import app.dto.DataCell;

import app.dto.NextStepEstimation;
import app.dto.IdRequest;
import app.dto.ClaimRecord;

import app.config2.LocationLog;
import app.config2.JustificationStatus;

import dto.AgreementForm;
import app.dto.UserDataRecord;

import app.dto.IdTemplateHolder;
import dto.NotaQuery;

import app.dto.IdWrapper;
import app.dto.IdStepForm;

import dto.ReviseReimbursementForm;
import app.dto.IdStepRequest;

import app.dto.ExpeditionStepRequest;
import app.config2.ApprovedRequest;

import app.config2.Engineer;
import app.config2.ConfigBundle;

import app.dto.DataImages;
import dto.QualitySelector;

import app.dto.AccessCodeQuery;
import java.io.OutputStream;

import java.net.URL;
import java.net.HttpURLConnection;

import android.os.Looper;
import android.os.Handler;

import app.callback2.BooleanListener;
import app.dto.FilenamePrefix;

import app.dto.DataPayload;
import app.dto.OffsetMarker;

import app.dto.IdTemplateSite;
import app.dto.PoNumberRelease;

import app.dto.IdActionReason;
import app.dto.OffsetValue;

import app.dto.MasterIdStatusData;
import app.dto.MasterIdOnly;

import app.dto.LatitudeLongitudePost;
import app.dto.IdActionRemark;

import app.dto.OffsetTaskId;
import app.dto.OffsetStatusTask;

import dto.SipApprovalForm;
import dto.EmergencyReport;

import app.dto.HashStatusLocation;
import app.dto.IdRecord;

import dto.PulsaApproval;
import dto.PayloadHolder;

import app.dto.HashHolder;
import app.dto.DataListPair;

import app.dto.OffsetMasterId;
import app.dto.IdActionPair;

import app.dto.DataBox;
import app.dto.IdQuery;

import dto.ApprovalFileReason;
import app.dto.IdOffset;

import java.io.File;
import app.dto.IdActionRemarkReject;

import app.dto.OffsetOnly;
import app.dto.OffsetFilterParamSearch;

import dto.IdOrOffset;
import dto.NotifIdOnly;

import app.dto.IdNote;
import app.dto.IdOnly;

import android.content.Context;

import app.api.ApiService;
import app.database.OfflineDataStore;
import app.dto.AccessCodeForm;
import app.dto.AccessCodeQuery;
import app.dto.DataCarrier;
import app.dto.DataPayload;
import app.dto.DataSlot;
import app.dto.FilenamePrefix;
import app.dto.IdHolder;
import app.dto.IdOffset;
import app.dto.IsFoTimezoneDate;
import app.dto.TimezoneHolder;

import dto.QualitySelector;

import java.io.File;
import app.prefs.PreferenceStore;

import model.ApiResponse;
import io.reactivex.Observable;

/**
 * The repository every presenter reaches through getApi(): the session and settings kept in
 * PreferenceStore, the local tables of OfflineDataStore, and the requests of ApiService, whose
 * replies it hands on as the JSON text the presenters parse.
 *
 * Several setters write one setting under the names different presenters call them; each getter
 * reads the key its setters write.
 */
public class AppDataFacade {
    // Session (sign-in).
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_FIREBASE_TOKEN = "firebase_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_IS_FO = "is_fo";
    private static final String KEY_IS_SUBCON = "is_subcon";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_TOC_ACCEPTED = "toc_accepted";

    // Profile (user/profile).
    private static final String KEY_FULL_NAME = "fullname";
    private static final String KEY_ASSIGNMENT = "nw_assignment";
    private static final String KEY_POSITION = "position";
    private static final String KEY_DEPARTMENT = "department";
    private static final String KEY_PROJECT_NAME = "project_name";
    private static final String KEY_PROJECT = "project";
    private static final String KEY_LEADER = "leader";
    private static final String KEY_PROJECT_MANAGER = "projmanager";
    private static final String KEY_CONTRACT_START = "contract_start";
    private static final String KEY_CONTRACT_END = "contract_end";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_PHOTO = "foto";
    private static final String KEY_FACE_DETECTOR = "face_detector";
    private static final String KEY_HP_VERIFIED = "hp_is_verified";
    private static final String KEY_CAMERA_SITE_SURVEY = "disable_camera_site_survey";
    private static final String KEY_EMERGENCY_CONTACT = "emergency_contact";
    private static final String KEY_KTP = "ktp_hash";
    private static final String KEY_NOREK = "norek_hash";
    private static final String KEY_BANK_NAME = "bank_name";
    private static final String KEY_CHANGE_PROFILE = "change_profile";
    private static final String KEY_SISA_CUTI = "sisa_cuti";
    private static final String KEY_PASS_SENSOR_CHECK = "pass_sensor_check";

    // Application settings (assist/general-settings).
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_STORAGE_URL = "storage_url";
    private static final String KEY_RADIUS = "radius";
    private static final String KEY_BUCKET = "bucket";
    private static final String KEY_FOLDER_GEOTAGGING = "folder_geotagging";
    private static final String KEY_INTERVAL = "interval";
    private static final String KEY_TARGET_ATTENDANCE = "target_attendance";
    private static final String KEY_YOUTUBE = "youtube";
    private static final String KEY_NDS_CARE_INFO = "nds_care_info";

    // Session of the employee application form.
    private static final String KEY_LOGIN_EAF = "is_login_eaf";
    private static final String KEY_TOKEN_EAF = "token_eaf";
    private static final String KEY_USER_ID_EAF = "user_id_eaf";
    private static final String KEY_USERNAME_EAF = "username_eaf";
    private static final String KEY_EMAIL_EAF = "email_eaf";
    private static final String KEY_ADDITIONAL = "additional_";
    private static final String KEY_OTHER = "other_";

    // Session of the DISC test.
    private static final String KEY_EXAM_STARTED = "exam_started";
    private static final String KEY_TOKEN_DISC = "token_disc";
    private static final String KEY_EXAM_TITLE = "exam_title";
    private static final String KEY_EXAM_TIME = "exam_time";

    // Attendance state.
    private static final String KEY_STATUS = "status";
    private static final String KEY_WORKING = "working";
    private static final String KEY_MOVED = "moved";
    private static final String KEY_STATUS_DATE = "status_date";
    private static final String KEY_OFFICE_ID = "office_id";
    private static final String KEY_OFFICE_NAME = "office_name";
    private static final String KEY_OFFICE_TYPE = "office_type";
    private static final String KEY_OFFICE_LATITUDE = "office_latitude";
    private static final String KEY_OFFICE_LONGITUDE = "office_longitude";
    private static final String KEY_LAST_LOCATION = "last_location";
    private static final String KEY_LAST_DATE = "last_date";
    private static final String KEY_LAST_TIME = "last_time";
    private static final String KEY_FLAGGED = "flagged";
    private static final String KEY_CHECK_IN_STATE = "check_in_state";
    private static final String KEY_COUNTER = "counter";
    private static final String KEY_SENSOR_STATIC = "sensor_static";
    private static final String KEY_TRACKING = "tracking";
    private static final String KEY_SYNC = "sync";
    private static final String KEY_REPORT_SENT = "report_sent";

    // The leave or permission being asked for.
    private static final String KEY_PERMISSION_ID = "permission_id";
    private static final String KEY_PERMISSION_TYPE = "permission_type";
    private static final String KEY_START_DATE = "start_date";
    private static final String KEY_END_DATE = "end_date";
    private static final String KEY_VACATION_REASON = "vacation_reason";
    private static final String KEY_LEAVE_BALANCE = "leave_balance";
    private static final String KEY_REMAINING_QUOTA = "remaining_quota";
    private static final String KEY_REMAINING_COUNT = "remaining_count";

    // Time zone of the device as the server last saw it.
    private static final String KEY_TZ_IANA = "tz_iana";
    private static final String KEY_TZ_OFFSET = "tz_offset";
    private static final String KEY_TZ_NAME = "tz_name";
    private static final String KEY_TZ_ABBREVIATION = "tz_abbreviation";

    // Notifications, agreement and announcement marks.
    private static final String KEY_UNREAD = "unread";
    private static final String KEY_UNREAD_NOTIFICATIONS = "unread_notifications";
    private static final String KEY_TOTAL_NOTIFICATIONS = "total_notifications";
    private static final String KEY_AGREEMENT_TEXT = "agreement_text";
    private static final String KEY_AGREEMENT_DOT = "agreement_dot";
    private static final String KEY_ANNOUNCEMENT_TEXT = "announcement_text";
    private static final String KEY_ANNOUNCEMENT_DOT = "announcement_dot";

    // Other settings.
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_COMMENT = "comment";
    private static final String KEY_ACCESS_PATROL = "access_patrol";
    private static final String KEY_INTERVAL_PATROL = "interval_patrol";
    private static final String KEY_SUGGESTION = "pref_suggestion";
    private static final String KEY_SUGGESTION_ASSET = "pref_suggestion_asset";
    private static final String KEY_SITE_SURVEY_ID = "site_survey_id";
    private static final String KEY_PENDING_SITE_SURVEY_ID = "pending_site_survey_id";
    private static final String KEY_SELECTED_TAB = "selected_tab";
    private static final String KEY_NOTIFICATION_ON = "notification_on";
    private static final String KEY_AUTO_CHECK_IN = "auto_check_in";
    private static final String KEY_SENSOR_CHECK = "sensor_check";

    private final Context context;
    private final OfflineDataStore offlineDataStore;
    private final PreferenceStore preferenceStore;
    private final ApiService apiService;

    public AppDataFacade(Context context, OfflineDataStore offlineDataStore,
                         PreferenceStore preferenceStore, ApiService apiService) {
        this.context = context;
        this.offlineDataStore = offlineDataStore;
        this.preferenceStore = preferenceStore;
        this.apiService = apiService;
    }

    // The JSON text of each reply, as the presenters parse it.
    private static jf.f_2<String> body(jf.f_2<ApiResponse> request) {
        return request.map(ApiResponse::getBody);
    }

    private String text(String key) {
        return preferenceStore.getString(key, "");
    }

    // ---------------------------------------------------------------- session

    /**
     * Keeps the session the sign-in returned: the signed-in flag, the session token, the firebase
     * token, the user id, the user name (the access code), and the user's is_fo and is_subcon
     * flags (app.model.user.UserProfile's getIsFo and isSubcon).
     */
    public void saveLogin(boolean login, String token, String firebaseToken, String userId,
                          String username, Integer isFo, boolean isSubcon) {
        preferenceStore.putBoolean(KEY_LOGIN, login);
        preferenceStore.putString(KEY_TOKEN, token);
        preferenceStore.putString(KEY_FIREBASE_TOKEN, firebaseToken);
        preferenceStore.putString(KEY_USER_ID, userId);
        preferenceStore.putString(KEY_USERNAME, username);
        preferenceStore.putInt(KEY_IS_FO, isFo == null ? 0 : isFo);
        preferenceStore.putBoolean(KEY_IS_SUBCON, isSubcon);
    }

    public String getToken() {
        return text(KEY_TOKEN);
    }

    public String getAccessToken() {
        return getToken();
    }

    public String getFbToken() {
        return text(KEY_FIREBASE_TOKEN);
    }

    public String getUserId() {
        return text(KEY_USER_ID);
    }

    public String getEmployeeId() {
        return getUserId();
    }

    public String getSavedUserId() {
        return getUserId();
    }

    public String getUsername() {
        return text(KEY_USERNAME);
    }

    public void setUsername(String username) {
        preferenceStore.putString(KEY_USERNAME, username);
    }

    /** The attendance status: the home screen reads it under this name. */
    public String getEmployeeCode() {
        return getStatus();
    }

    public String getUserCode() {
        return getUsername();
    }

    public String getNik() {
        return getUsername();
    }

    public String getSavedUserName() {
        return getUsername();
    }

    public Integer getIsFo() {
        return preferenceStore.getInt(KEY_IS_FO, 0);
    }

    public Integer getFieldFlag() {
        return getIsFo();
    }

    public boolean isFo() {
        return getIsFo() == 1;
    }

    public boolean isSubcon() {
        return preferenceStore.getBoolean(KEY_IS_SUBCON, false);
    }

    public String getFcmToken() {
        return text(KEY_FCM_TOKEN);
    }

    public void setFcmToken(String token) {
        preferenceStore.putString(KEY_FCM_TOKEN, token);
    }

    public void saveFcmToken(String token) {
        setFcmToken(token);
    }

    /** The language of the screens ("in" or "en_US"); the login screen's switch writes it. */
    public String getLocale() {
        return preferenceStore.getString(KEY_LANGUAGE, "in");
    }

    public String getLanguage() {
        return getLocale();
    }

    public void setLanguage(String language) {
        preferenceStore.putString(KEY_LANGUAGE, language);
    }

    public void saveToken(String language) {
        setLanguage(language);
    }

    public boolean isTocAccepted() {
        return preferenceStore.getBoolean(KEY_TOC_ACCEPTED, false);
    }

    public void setTocAccepted(boolean accepted) {
        preferenceStore.putBoolean(KEY_TOC_ACCEPTED, accepted);
    }

    // ---------------------------------------------------------------- profile

    /**
     * Keeps the profile user/profile returned, in this order: full name, assignment, position,
     * department, project name, project code, project leader, project manager, contract start and
     * end, email, phone, location, photo, the face detector, phone verified, site survey camera and
     * emergency contact switches, KTP, bank account, bank name, the change-profile flag and the
     * remaining leave: api.employee.EmployeeProfile's fullname, nw_assignment, position, department,
     * project_name, project, leader, projmanager, contract_start, contract_end, email, phone,
     * location, foto, face_detector, hp_is_verified, disable_camera_site_survey, emergency_contact,
     * ktp_hash, norek_hash, bank_name, change_profile and sisa_cuti.
     */
    public void saveProfile(String fullName, String assignment, String position, String department,
                            String projectName, String project, String leader, String projectManager,
                            String contractStart, String contractEnd, String email, String phone,
                            String location, String photo, Integer faceDetector, Integer hpVerified,
                            Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                            String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        preferenceStore.putString(KEY_FULL_NAME, fullName);
        preferenceStore.putString(KEY_ASSIGNMENT, assignment);
        preferenceStore.putString(KEY_POSITION, position);
        preferenceStore.putString(KEY_DEPARTMENT, department);
        preferenceStore.putString(KEY_PROJECT_NAME, projectName);
        preferenceStore.putString(KEY_PROJECT, project);
        preferenceStore.putString(KEY_LEADER, leader);
        preferenceStore.putString(KEY_PROJECT_MANAGER, projectManager);
        preferenceStore.putString(KEY_CONTRACT_START, contractStart);
        preferenceStore.putString(KEY_CONTRACT_END, contractEnd);
        preferenceStore.putString(KEY_EMAIL, email);
        preferenceStore.putString(KEY_PHONE, phone);
        preferenceStore.putString(KEY_LOCATION, location);
        preferenceStore.putString(KEY_PHOTO, photo);
        preferenceStore.putInt(KEY_FACE_DETECTOR, faceDetector == null ? 0 : faceDetector);
        preferenceStore.putInt(KEY_HP_VERIFIED, hpVerified == null ? 0 : hpVerified);
        preferenceStore.putInt(KEY_CAMERA_SITE_SURVEY, cameraSiteSurvey == null ? 0 : cameraSiteSurvey);
        preferenceStore.putInt(KEY_EMERGENCY_CONTACT, emergencyContact == null ? 0 : emergencyContact);
        preferenceStore.putString(KEY_KTP, ktp);
        preferenceStore.putString(KEY_NOREK, norek);
        preferenceStore.putString(KEY_BANK_NAME, bankName);
        preferenceStore.putBoolean(KEY_CHANGE_PROFILE, changeProfile != null && changeProfile);
        preferenceStore.putString(KEY_SISA_CUTI, sisaCuti);
    }

    // The same profile save under the names other presenters call it.
    public void updateProfile(String fullName, String assignment, String position, String department,
                              String projectName, String project, String leader, String projectManager,
                              String contractStart, String contractEnd, String email, String phone,
                              String location, String photo, Integer faceDetector, Integer hpVerified,
                              Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                              String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void saveFeatureConfig(String fullName, String assignment, String position, String department,
                                  String projectName, String project, String leader, String projectManager,
                                  String contractStart, String contractEnd, String email, String phone,
                                  String location, String photo, Integer faceDetector, Integer hpVerified,
                                  Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                                  String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void savePlatformConfig(String fullName, String assignment, String position, String department,
                                   String projectName, String project, String leader, String projectManager,
                                   String contractStart, String contractEnd, String email, String phone,
                                   String location, String photo, Integer faceDetector, Integer hpVerified,
                                   Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                                   String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void saveAndroidConfig(String fullName, String assignment, String position, String department,
                                  String projectName, String project, String leader, String projectManager,
                                  String contractStart, String contractEnd, String email, String phone,
                                  String location, String photo, Integer faceDetector, Integer hpVerified,
                                  Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                                  String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void saveAndroidSettings(String fullName, String assignment, String position, String department,
                                    String projectName, String project, String leader, String projectManager,
                                    String contractStart, String contractEnd, String email, String phone,
                                    String location, String photo, Integer faceDetector, Integer hpVerified,
                                    Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                                    String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void saveProfileSettings(String fullName, String assignment, String position, String department,
                                    String projectName, String project, String leader, String projectManager,
                                    String contractStart, String contractEnd, String email, String phone,
                                    String location, String photo, Integer faceDetector, Integer hpVerified,
                                    Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                                    String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void saveBookingDetails(String fullName, String assignment, String position, String department,
                                   String projectName, String project, String leader, String projectManager,
                                   String contractStart, String contractEnd, String email, String phone,
                                   String location, String photo, Integer faceDetector, Integer hpVerified,
                                   Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                                   String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public void saveDetail(String fullName, String assignment, String position, String department,
                           String projectName, String project, String leader, String projectManager,
                           String contractStart, String contractEnd, String email, String phone,
                           String location, String photo, Integer faceDetector, Integer hpVerified,
                           Integer cameraSiteSurvey, Integer emergencyContact, String ktp,
                           String norek, String bankName, Boolean changeProfile, String sisaCuti) {
        saveProfile(fullName, assignment, position, department, projectName, project, leader,
                projectManager, contractStart, contractEnd, email, phone, location, photo, faceDetector,
                hpVerified, cameraSiteSurvey, emergencyContact, ktp, norek, bankName, changeProfile, sisaCuti);
    }

    public String getPersonName() {
        return text(KEY_FULL_NAME);
    }

    public String getFullName() {
        return getPersonName();
    }

    /** The care contact general-settings gives (nds_care_info), shown on the About screen. */
    public String getAccountName() {
        return text(KEY_NDS_CARE_INFO);
    }

    public String getPrivilege() {
        return text(KEY_ASSIGNMENT);
    }

    public String getPosition() {
        return text(KEY_POSITION);
    }

    public String getDepartment() {
        return text(KEY_DEPARTMENT);
    }

    public String getDepartmentName() {
        return getDepartment();
    }

    public String getProjectName() {
        return text(KEY_PROJECT_NAME);
    }

    public String getProjectCode() {
        return text(KEY_PROJECT);
    }

    public String getSiteId() {
        return getProjectCode();
    }

    public String getSavedBranch() {
        return getProjectCode();
    }

    public String getProjectLeader() {
        return text(KEY_LEADER);
    }

    public String getProjectManager() {
        return text(KEY_PROJECT_MANAGER);
    }

    public String getEmail() {
        return text(KEY_EMAIL);
    }

    public void setEmail(String email) {
        preferenceStore.putString(KEY_EMAIL, email);
    }

    public String getPhone() {
        return text(KEY_PHONE);
    }

    public void setPhone(String phone) {
        preferenceStore.putString(KEY_PHONE, phone);
    }

    public String getLocation() {
        return text(KEY_LOCATION);
    }

    public void setLocation(String location) {
        preferenceStore.putString(KEY_LOCATION, location);
    }

    public String getPhotoUrl() {
        return text(KEY_PHOTO);
    }

    public Integer getFaceDetector() {
        return preferenceStore.getInt(KEY_FACE_DETECTOR, 0);
    }

    public Integer getHpVerified() {
        return preferenceStore.getInt(KEY_HP_VERIFIED, 0);
    }

    public Integer getCameraSiteSurvey() {
        return preferenceStore.getInt(KEY_CAMERA_SITE_SURVEY, 0);
    }

    public Integer getEmergencyContact() {
        return preferenceStore.getInt(KEY_EMERGENCY_CONTACT, 0);
    }

    public String getNikKtp() {
        return text(KEY_KTP);
    }

    public String getBankAccount() {
        return text(KEY_NOREK);
    }

    public String getBankName() {
        return text(KEY_BANK_NAME);
    }

    public boolean isChangeProfile() {
        return preferenceStore.getBoolean(KEY_CHANGE_PROFILE, false);
    }

    public String getSisaCuti() {
        return text(KEY_SISA_CUTI);
    }

    public boolean isSensorCheckBypassed() {
        return preferenceStore.getBoolean(KEY_PASS_SENSOR_CHECK, false);
    }

    // ---------------------------------------------------------------- application settings

    /**
     * Keeps the settings assist/general-settings returned, in this order: base URL, storage URL,
     * office radius, storage bucket (the cloud-storage mode of uploads), geotagging folder,
     * interval, the attendance-target flag, the tutorial video and the care info.
     */
    public void saveConfig(String baseUrl, String storageUrl, String radius, String bucket,
                           String folderGeotagging, Integer interval, Boolean targetAttendance,
                           String youtube, String ndsCareInfo) {
        preferenceStore.putString(KEY_BASE_URL, baseUrl);
        preferenceStore.putString(KEY_STORAGE_URL, storageUrl);
        preferenceStore.putString(KEY_RADIUS, radius);
        preferenceStore.putString(KEY_BUCKET, bucket);
        preferenceStore.putString(KEY_FOLDER_GEOTAGGING, folderGeotagging);
        preferenceStore.putInt(KEY_INTERVAL, interval == null ? 0 : interval);
        preferenceStore.putBoolean(KEY_TARGET_ATTENDANCE, targetAttendance != null && targetAttendance);
        preferenceStore.putString(KEY_YOUTUBE, youtube);
        preferenceStore.putString(KEY_NDS_CARE_INFO, ndsCareInfo);
    }

    public String getRadius() {
        return preferenceStore.getString(KEY_RADIUS, "0");
    }

    public boolean isTargetAttendance() {
        return preferenceStore.getBoolean(KEY_TARGET_ATTENDANCE, false);
    }

    public String getYoutube() {
        return text(KEY_YOUTUBE);
    }

    public String getUploadCloudStorage() {
        return text(KEY_BUCKET);
    }

    public String getDownloadCloudStorage() {
        return text(KEY_STORAGE_URL);
    }

    /** The title of the agreement a push announced (setAgreementText); get-agreement finds it by title. */
    public String getNewsUrl() {
        return text(KEY_AGREEMENT_TEXT);
    }

    public String getAnnouncementsUrl() {
        return text(KEY_ANNOUNCEMENT_TEXT);
    }

    // ---------------------------------------------------------------- employee application form

    /**
     * Keeps the session user/eaf-authorized returned: the signed-in flag, token, user id, user
     * name, email, and the ids of the four additional and seven other questions.
     */
    public void saveSession(boolean login, String token, String userId, String username, String email,
                            String additional1, String additional2, String additional3,
                            String additional4, String other1, String other2, String other3,
                            String other4, String other5, String other6, String other7) {
        preferenceStore.putBoolean(KEY_LOGIN_EAF, login);
        preferenceStore.putString(KEY_TOKEN_EAF, token);
        preferenceStore.putString(KEY_USER_ID_EAF, userId);
        preferenceStore.putString(KEY_USERNAME_EAF, username);
        preferenceStore.putString(KEY_EMAIL_EAF, email);
        preferenceStore.putString(KEY_ADDITIONAL + 1, additional1);
        preferenceStore.putString(KEY_ADDITIONAL + 2, additional2);
        preferenceStore.putString(KEY_ADDITIONAL + 3, additional3);
        preferenceStore.putString(KEY_ADDITIONAL + 4, additional4);
        preferenceStore.putString(KEY_OTHER + 1, other1);
        preferenceStore.putString(KEY_OTHER + 2, other2);
        preferenceStore.putString(KEY_OTHER + 3, other3);
        preferenceStore.putString(KEY_OTHER + 4, other4);
        preferenceStore.putString(KEY_OTHER + 5, other5);
        preferenceStore.putString(KEY_OTHER + 6, other6);
        preferenceStore.putString(KEY_OTHER + 7, other7);
    }

    public String getTokenEaf() {
        return text(KEY_TOKEN_EAF);
    }

    public String getUserIdEaf() {
        return text(KEY_USER_ID_EAF);
    }

    public String getUsernameEaf() {
        return text(KEY_USERNAME_EAF);
    }

    public String getAdditional1() {
        return text(KEY_ADDITIONAL + 1);
    }

    public String getAdditional2() {
        return text(KEY_ADDITIONAL + 2);
    }

    public String getAdditional3() {
        return text(KEY_ADDITIONAL + 3);
    }

    public String getAdditional4() {
        return text(KEY_ADDITIONAL + 4);
    }

    public String getOther1() {
        return text(KEY_OTHER + 1);
    }

    public String getOther2() {
        return text(KEY_OTHER + 2);
    }

    public String getOther3() {
        return text(KEY_OTHER + 3);
    }

    public String getOther4() {
        return text(KEY_OTHER + 4);
    }

    public String getOther5() {
        return text(KEY_OTHER + 5);
    }

    public String getOther6() {
        return text(KEY_OTHER + 6);
    }

    public String getOther7() {
        return text(KEY_OTHER + 7);
    }

    // ---------------------------------------------------------------- DISC test

    /** Keeps the test session: started flag, the test id (sent as the voucher), title and time. */
    public void saveExamSession(boolean started, String examId, String title, String time) {
        preferenceStore.putBoolean(KEY_EXAM_STARTED, started);
        preferenceStore.putString(KEY_TOKEN_DISC, examId);
        preferenceStore.putString(KEY_EXAM_TITLE, title);
        preferenceStore.putString(KEY_EXAM_TIME, time);
    }

    public String getTokenDisc() {
        return text(KEY_TOKEN_DISC);
    }

    // ---------------------------------------------------------------- attendance state

    /** The last attendance status ("work", "return", ...), under every name it is written. */
    public String getStatus() {
        return text(KEY_STATUS);
    }

    public void setStatus(String status) {
        preferenceStore.putString(KEY_STATUS, status);
    }

    public void setAttendanceStatus(String status) {
        setStatus(status);
    }

    public void setPresenceStatus(String status) {
        setStatus(status);
    }

    public void setLastStatus(String status) {
        setStatus(status);
    }

    public void setWorkStatus(String status) {
        setStatus(status);
    }

    public void setCurrentStatus(String status) {
        setStatus(status);
    }

    /** Whether the user is clocked in. */
    public boolean isCheckedIn() {
        return preferenceStore.getBoolean(KEY_WORKING, false);
    }

    public void setWorking(boolean working) {
        preferenceStore.putBoolean(KEY_WORKING, working);
    }

    public void setAtWork(boolean working) {
        setWorking(working);
    }

    public void setMoved(boolean moved) {
        preferenceStore.putBoolean(KEY_MOVED, moved);
    }

    public void setMoving(boolean moved) {
        setMoved(moved);
    }

    /** The date of the last attendance status, "" before the first. */
    public String getAttendanceDays() {
        return text(KEY_STATUS_DATE);
    }

    public void setLastStatusDate(String date) {
        preferenceStore.putString(KEY_STATUS_DATE, date);
    }

    public void setKey(String date) {
        setLastStatusDate(date);
    }

    /** The office of the last clock-in: id, name, type, latitude and longitude. */
    public String getOfficeId() {
        return text(KEY_OFFICE_ID);
    }

    /** The guide video setting (youtube): the home screen's check-in reads it under this name. */
    public String getOffice() {
        return getYoutube();
    }

    public String getDefaultOffice() {
        return getOfficeId();
    }

    public void setOffice(String office) {
        preferenceStore.putString(KEY_OFFICE_ID, office);
    }

    public void setLastOffice(String office) {
        setOffice(office);
    }

    public String getOfficeName() {
        return text(KEY_OFFICE_NAME);
    }

    public void setOfficeCode(String name) {
        preferenceStore.putString(KEY_OFFICE_NAME, name);
    }

    public void setLastOfficeName(String name) {
        setOfficeCode(name);
    }

    public String getOfficeType() {
        return text(KEY_OFFICE_TYPE);
    }

    public String getDefaultType() {
        return getOfficeType();
    }

    public void setOfficeType(String type) {
        preferenceStore.putString(KEY_OFFICE_TYPE, type);
    }

    public void setLastType(String type) {
        setOfficeType(type);
    }

    public String getOfficeLatitude() {
        return text(KEY_OFFICE_LATITUDE);
    }

    public void setOfficeIp(String latitude) {
        preferenceStore.putString(KEY_OFFICE_LATITUDE, latitude);
    }

    public void setLastOfficeAddress(String latitude) {
        setOfficeIp(latitude);
    }

    public String getOfficeLongitude() {
        return text(KEY_OFFICE_LONGITUDE);
    }

    public void setOfficeWifi(String longitude) {
        preferenceStore.putString(KEY_OFFICE_LONGITUDE, longitude);
    }

    public void setLastTypeAddress(String longitude) {
        setOfficeWifi(longitude);
    }

    public void setLastLocation(String location) {
        preferenceStore.putString(KEY_LAST_LOCATION, location);
    }

    public void setLastDate(String date) {
        preferenceStore.putString(KEY_LAST_DATE, date);
    }

    public void setLastTime(String time) {
        preferenceStore.putString(KEY_LAST_TIME, time);
    }

    public boolean isFlagged() {
        return preferenceStore.getBoolean(KEY_FLAGGED, false);
    }

    public void setFlagged(boolean flagged) {
        preferenceStore.putBoolean(KEY_FLAGGED, flagged);
    }

    public void setCheckInState(int state) {
        preferenceStore.putInt(KEY_CHECK_IN_STATE, state);
    }

    public void setCounter(int counter) {
        preferenceStore.putInt(KEY_COUNTER, counter);
    }

    public boolean isSensorRequired() {
        return preferenceStore.getBoolean(KEY_SENSOR_STATIC, true);
    }

    public void setSensorStatic(boolean required) {
        preferenceStore.putBoolean(KEY_SENSOR_STATIC, required);
    }

    public boolean isLocationEnabled() {
        return preferenceStore.getBoolean(KEY_TRACKING, true);
    }

    public void setTracking(boolean tracking) {
        preferenceStore.putBoolean(KEY_TRACKING, tracking);
    }

    public boolean isSyncEnabled() {
        return preferenceStore.getBoolean(KEY_SYNC, isTargetAttendance());
    }

    public boolean isSyncHistory() {
        return isSyncEnabled();
    }

    public void setSync(boolean sync) {
        preferenceStore.putBoolean(KEY_SYNC, sync);
    }

    public void setReportSent(boolean sent) {
        preferenceStore.putBoolean(KEY_REPORT_SENT, sent);
    }

    // ---------------------------------------------------------------- leave and permission

    public void setPermissionId(String permissionId) {
        preferenceStore.putString(KEY_PERMISSION_ID, permissionId);
    }

    public void setType(String type) {
        preferenceStore.putString(KEY_PERMISSION_TYPE, type);
    }

    /** The profile's encrypted ID number (ktp_hash): the agreement's signature form reads it under this name. */
    public String getStartDate() {
        return getNikKtp();
    }

    public void setStartDate(String date) {
        preferenceStore.putString(KEY_START_DATE, date);
    }

    /** The signed-in user's full name: the agreement's signature form reads it under this name. */
    public String getEndDate() {
        return getFullName();
    }

    public void setEndDate(String date) {
        preferenceStore.putString(KEY_END_DATE, date);
    }

    public void setVacationReason(String reason) {
        preferenceStore.putString(KEY_VACATION_REASON, reason);
    }

    public void setLeaveBalance(Integer balance) {
        preferenceStore.putInt(KEY_LEAVE_BALANCE, balance == null ? 0 : balance);
    }

    public void setRemainingQuota(int quota) {
        preferenceStore.putInt(KEY_REMAINING_QUOTA, quota);
    }

    public void setRemainingCount(int count) {
        preferenceStore.putInt(KEY_REMAINING_COUNT, count);
    }

    // ---------------------------------------------------------------- time zone

    public String getTimezone() {
        return text(KEY_TZ_IANA);
    }

    public void setTzIana(String value) {
        preferenceStore.putString(KEY_TZ_IANA, value);
    }

    public void setTzOffset(String value) {
        preferenceStore.putString(KEY_TZ_OFFSET, value);
    }

    public void setTzName(String value) {
        preferenceStore.putString(KEY_TZ_NAME, value);
    }

    public void setTzAbbreviation(String value) {
        preferenceStore.putString(KEY_TZ_ABBREVIATION, value);
    }

    // ---------------------------------------------------------------- notifications and marks

    public int getUnread() {
        return preferenceStore.getInt(KEY_UNREAD, 0);
    }

    public void setUnread(int unread) {
        preferenceStore.putInt(KEY_UNREAD, unread);
    }

    public void setUnreadNotifications(int unread) {
        preferenceStore.putInt(KEY_UNREAD_NOTIFICATIONS, unread);
    }

    public void setTotalNotifications(int total) {
        preferenceStore.putInt(KEY_TOTAL_NOTIFICATIONS, total);
    }

    public void setAgreementText(String text) {
        preferenceStore.putString(KEY_AGREEMENT_TEXT, text);
    }

    public void setAgreementDot(boolean dot) {
        preferenceStore.putBoolean(KEY_AGREEMENT_DOT, dot);
    }

    public void setAnnouncementText(String text) {
        preferenceStore.putString(KEY_ANNOUNCEMENT_TEXT, text);
    }

    public void setAnnouncementDot(boolean dot) {
        preferenceStore.putBoolean(KEY_ANNOUNCEMENT_DOT, dot);
    }

    // ---------------------------------------------------------------- other settings

    public void setDeviceId(String deviceId) {
        preferenceStore.putString(KEY_DEVICE_ID, deviceId);
    }

    public void setComment(String comment) {
        preferenceStore.putString(KEY_COMMENT, comment);
    }

    public boolean isAccessPatrol() {
        return preferenceStore.getBoolean(KEY_ACCESS_PATROL, false);
    }

    public void setAccessPatrol(boolean access) {
        preferenceStore.putBoolean(KEY_ACCESS_PATROL, access);
    }

    public int getIntervalPatrol() {
        return preferenceStore.getInt(KEY_INTERVAL_PATROL, 0);
    }

    public void setIntervalPatrol(int interval) {
        preferenceStore.putInt(KEY_INTERVAL_PATROL, interval);
    }

    public boolean isPrefSuggestion() {
        return preferenceStore.getBoolean(KEY_SUGGESTION, false);
    }

    public void setPrefSuggestion(boolean enabled) {
        preferenceStore.putBoolean(KEY_SUGGESTION, enabled);
    }

    public boolean isPrefSuggestionAsset() {
        return preferenceStore.getBoolean(KEY_SUGGESTION_ASSET, false);
    }

    public void setPrefSuggestionAsset(boolean enabled) {
        preferenceStore.putBoolean(KEY_SUGGESTION_ASSET, enabled);
    }

    public void setSiteSurveyId(int id) {
        preferenceStore.putInt(KEY_SITE_SURVEY_ID, id);
    }

    public void setPendingSiteSurveyId(int id) {
        preferenceStore.putInt(KEY_PENDING_SITE_SURVEY_ID, id);
    }

    /** Whether the main screen shows the agreement; off until the profile's pass_sensor_check says so. */
    public boolean isNotificationOn() {
        return preferenceStore.getBoolean(KEY_NOTIFICATION_ON, false);
    }

    public void setNotificationOn(boolean on) {
        preferenceStore.putBoolean(KEY_NOTIFICATION_ON, on);
    }

    public boolean isAutoCheckIn() {
        return preferenceStore.getBoolean(KEY_AUTO_CHECK_IN, false);
    }

    public void setAutoCheckIn(boolean on) {
        preferenceStore.putBoolean(KEY_AUTO_CHECK_IN, on);
    }

    /** Whether the gyroscope check against emulators runs on the home screen. */
    public boolean isSensorCheckEnabled() {
        return preferenceStore.getBoolean(KEY_SENSOR_CHECK, false);
    }

    /** Whether the profile asks for a new photo (change_profile): Home's picture of the day. */
    public boolean isAllowed() {
        return isChangeProfile();
    }

    /** Whether location tracking, which needs the location permission, is on. */
    public boolean hasPendingRequest() {
        return isLocationEnabled();
    }

    /** The number of waiting approvals the main screen last received. */
    public int getLimit() {
        return preferenceStore.getInt(KEY_UNREAD_NOTIFICATIONS, 0);
    }

    /** The lines written on photos: the user's name and project. */
    public String getWatermarkTitle() {
        return getPersonName();
    }

    public String getWatermarkSubtitle() {
        return getProjectName();
    }

    public String getCaptionTitle() {
        return getPersonName();
    }

    public String getCaptionSubtitle() {
        return getProjectName();
    }

    // ---------------------------------------------------------------- requests of the start path

    /** agreement/get-app-privacy-policy-new: the notice the login screen shows. */
    public jf.f_2<String> getNotice() {
        return body(apiService.getPrivacyPolicy());
    }

    /** user/signin with the signed access code. */
    public jf.f_2<String> login(String accessCode) {
        return body(apiService.signIn(new AccessCodeForm(accessCode)));
    }

    /** user/profile of the signed-in user. */
    public jf.f_2<String> getEmployee(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** agreement/submit-user-privacy-policy: the user accepted the notice with this id. */
    public jf.f_2<String> acceptToc(String token, Integer id) {
        return body(apiService.submitPrivacyPolicy(token, id));
    }

    // ---------------------------------------------------------------- my approval (hub)

    /** approval/all-module (type 1, may be cached) or all-module-no-chace: pending counts per category. */
    public jf.f_2<String> getRequests(String token, Integer type) {
        return body(apiService.listAllModules(token, type));
    }

    // ---------------------------------------------------------------- approval: attendance permission

    /** attendance/get-attendance-approvals: the permission requests waiting for the user. */
    public jf.f_2<String> listAttendanceApprovals(String token) {
        return body(apiService.listAttendanceApprovals(token));
    }

    /** attendance/get-attendance-approval-detail of one permission request. */
    public jf.f_2<String> fetchRelated(String id, String token) {
        return body(apiService.getAttendanceApprovalDetail(new IdOnly(id), token));
    }

    /** attendance/approve: approves the permission request; the reply lists its past dates. */
    public jf.f_2<String> fetchItem(String id, String token) {
        return body(apiService.approveAttendance(new IdOnly(id), token));
    }

    /** attendance/reject with the reason the approver typed. */
    public jf.f_2<String> updateItem(String id, String note, String token) {
        return body(apiService.rejectAttendance(new IdNote(id, note), token));
    }

    /** notification/notif-read: the push notification that opened the screen is read. */
    public jf.f_2<String> fetchItemStatus(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- cancel PO approval

    /** The cancel-PO documents waiting for the signed-in approver (pc/list-approval). */
    public jf.f_2<String> fetchMasters(String token) {
        return body(apiService.listPcApproval(token));
    }

    /** One cancel-PO document with its lines, by its master id. */
    public jf.f_2<String> getCancelPoDetail(int idMaster, String token) {
        return body(apiService.getCancelPoDetail(new IdOrOffset(idMaster), token));
    }

    /** The approver's decision ("approve" or "reject") with its reason. */
    public jf.f_2<String> approveCancelPo(int idMaster, String action, String reason, String token) {
        return body(apiService.approveCancelPo(new OffsetFilterParamSearch(idMaster, action, null, reason), token));
    }

    /** notification/notif-read: the notification that opened a detail screen is read. */
    public jf.f_2<String> markNotificationRead(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- car service approval

    /** The car services waiting for the signed-in approver, from the given offset. */
    public jf.f_2<String> getOrders(int offset, String token) {
        return body(apiService.listCarServiceApproval(new OffsetOnly(offset), token));
    }

    /** One car service with its cost lines and approval steps. */
    public jf.f_2<String> getCarServiceDetail(String id, String token) {
        return body(apiService.getCarServiceApprovalDetail(new IdOnly(id), token));
    }

    /** notification/notif-read for the car service notification. */
    public jf.f_2<String> getCarServiceItem(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    /**
     * car-service/approval: the action (estimation, actual, approve, reject) with its remark,
     * estimation lines, cost, GE and invoice numbers, the actual-cost file and the cost lines.
     */
    public jf.f_2<String> submitCarService(File attachment, String id, String action, String remark,
                                           String data, String nominal, String nomorGe,
                                           String nomorInvoice, String detail, String otherjob,
                                           String token) {
        return body(apiService.approveCarService(attachment, new IdActionRemarkReject(id, action, remark,
                data, nominal, nomorGe, nomorInvoice, detail, otherjob), token));
    }

    // ---------------------------------------------------------------- pascabayar approval

    /** The postpaid invoices waiting for the signed-in approver. */
    public jf.f_2<String> listPascabayarApproval(String token) {
        return body(apiService.listPascabayarApproval(token));
    }

    /** One postpaid invoice with a page of its lines from the given offset. */
    public jf.f_2<String> fetchPage(int id, int offset, String token) {
        return body(apiService.getPascabayarApprovalDetail(new IdOffset(id, offset), token));
    }

    /** pascabayar/approval: approve, reject (with reason) or upload_faktur (with the file path). */
    public jf.f_2<String> postForm(int id, String action, String filePath, String rejectReason, String token) {
        return body(apiService.submitPascabayarApproval(new ApprovalFileReason(id, action, filePath, rejectReason), token));
    }

    /** notification/notif-read for the postpaid invoice notification. */
    public jf.f_2<String> fetchDetail(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    // ---------------------------------------------------------------- approval: pulsa (postpaid)

    /** postpaidmaster/list-approval-postpaidmaster: the postpaid masters waiting for the user. */
    public jf.f_2<String> fetchApprovalList(String token) {
        return body(apiService.listPostpaidApproval(token));
    }

    /** postpaidmaster/approve: approves every master whose id is in the JSON array. */
    public jf.f_2<String> submitApprovals(String ids, String token) {
        return body(apiService.approvePostpaid(new DataBox(ids), token));
    }

    /** postpaidmaster/detail-postpaidmaster: one master with its numbers and total. */
    public jf.f_2<String> getPostpaidDetail(String id, String token) {
        return body(apiService.getPostpaidDetail(new IdQuery(id), token));
    }

    /** postpaidmaster/approval-approve-postpaidmaster with action approve or reject. */
    public jf.f_2<String> approvePostpaidMaster(String id, String action, String token) {
        return body(apiService.approvePostpaidMaster(new IdActionPair(id, action), token));
    }

    // ---------------------------------------------------------------- approval: resignation

    /** resign/list-approval: the resignations waiting for the signed-in approver. */
    public jf.f_2<String> fetchSubmissions(String token) {
        return body(apiService.listResignApproval(token));
    }

    /** resign/list-tracker-detail: one resignation with its form, agreement and signature. */
    public jf.f_2<String> getResignations(int id, String token) {
        return body(apiService.getResignTrackerDetail(new IdOrOffset(id), token));
    }

    /** resign/approval: the approver's action ("approve" or "reject") on one resignation. */
    public jf.f_2<String> updateResignation(int id, String action, String token) {
        return body(apiService.processResignApproval(new OffsetMasterId(id, action), token));
    }

    /** notification/notif-read: the push notification that opened the detail is read. */
    public jf.f_2<String> getItemStatus(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- contract extension approval

    /** The contract extensions waiting for the signed-in approver. */
    public jf.f_2<String> listContractApproval(String token) {
        return body(apiService.listContractApproval(token));
    }

    /** One contract extension with its decision options and assessment, by its hash. */
    public jf.f_2<String> searchContracts(String hash, String token) {
        return body(apiService.getContractApprovalDetail(new HashHolder(hash), token));
    }

    /** contract-ext/process-approval: "approve" or "reject" for the contract's hash. */
    public jf.f_2<String> submitForm(String hash, String action, String token) {
        return body(apiService.processContractApproval(new DataListPair(hash, action), token));
    }

    /** contract-ext/save-iom-cef: the decision, justification and assessment as JSON. */
    public jf.f_2<String> deleteItem(String payload, String token) {
        return body(apiService.saveIomCef(new PayloadHolder(payload), token));
    }

    /** notification/notif-read for the contract extension notification. */
    public jf.f_2<String> loadById(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    // ---------------------------------------------------------------- approval: pulsa payment

    /** pulsa-payment/get-data: the pulsa payment invoices waiting for the user. */
    public jf.f_2<String> getPulsaData(String token) {
        return body(apiService.getPulsaData(token));
    }

    /** pulsa-payment/get-detail: one invoice with its totals per PM. */
    public jf.f_2<String> getPulsaDetail(String id, String token) {
        return body(apiService.getPulsaDetail(new IdQuery(id), token));
    }

    /**
     * pulsa-payment/approval: action approve or reject, the note as the reason, and the approved
     * invoice file when one was picked (the file carries its own name).
     */
    public jf.f_2<String> approvePulsaPayment(String id, String action, String note, File file,
                                              String filename, String token) {
        return body(apiService.approvePulsaPayment(file, new PulsaApproval(id, action, "", note), token));
    }

    // ---------------------------------------------------------------- approval: SIP floating

    /** advance-sip/get-approval-floating: the floating requests waiting for the approver. */
    public jf.f_2<String> getApprovalFloating(String token) {
        return body(apiService.getApprovalFloating(token));
    }

    /** advance-sip/get-approval-detail-floating of the request with this hash. */
    public jf.f_2<String> getAdvanceDetail(String hash, String token) {
        return body(apiService.getApprovalDetailFloating(new IdRecord(hash), token));
    }

    /** advance-sip/set-approval-floating: the action, the reject reason and the payment date. */
    public jf.f_2<String> postApproval(String hash, String action, String reason, String paymentDate, String token) {
        return body(apiService.setApprovalFloating(new HashStatusLocation(hash, action, reason, paymentDate), token));
    }

    /** notification/notif-read: the push notification that opened the detail is read. */
    public jf.f_2<String> getCategory(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- emergency report

    /**
     * emergency-report/create-emergency-report: title, description, the position and up to ten
     * photo paths ("" for an unused slot).
     */
    public jf.f_2<String> saveForm(String title, String description, String latitude, String longitude,
                                   String photo1, String photo2, String photo3, String photo4,
                                   String photo5, String photo6, String photo7, String photo8,
                                   String photo9, String photo10, String token) {
        return body(apiService.createEmergencyReport(new EmergencyReport(title, description, latitude,
                longitude, photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9,
                photo10), token));
    }

    // ---------------------------------------------------------------- SIP request approval

    /** sip/list-approval: a page of SIP requests, or of clearances when the filter is "clearance". */
    public jf.f_2<String> fetchApprovals(int offset, String filter, String search, String token) {
        return body(apiService.listSipApproval(new OffsetFilterParamSearch(offset, filter, null, search), token));
    }

    /** sip/list-tracker-detail: one SIP request with its categories and documents. */
    public jf.f_2<String> fetchRequest(int offset, String id, String token) {
        return body(apiService.getSipTrackerDetail(new OffsetMasterId(offset, id), token));
    }

    /**
     * sip/approval: approve (with the transfer date, amount, proof name and file) or reject (with
     * the reason) one SIP request. A file with an empty path is not sent.
     */
    public jf.f_2<String> submitRequest(String id, String action, String transferDate, String transferAmount,
                                        String transferProof, File file, String remarkReject, String token) {
        return body(apiService.approveSipWithTransfer(new SipApprovalForm(id, action, transferDate,
                transferAmount, transferProof, file.getPath(), remarkReject), token));
    }

    // ---------------------------------------------------------------- my tasks

    /** mytask/get-tasks: a page of the user's tasks from the offset, by status and searched text. */
    public jf.f_2<String> getFavorites(int offset, String status, String task, String token) {
        return body(apiService.listMyTasks(new OffsetStatusTask(offset, status, task), token));
    }

    /** mytask/get-detail: one task by its hash. */
    public jf.f_2<String> fetchTaskDetail(String hash, String token) {
        return body(apiService.getMyTaskDetail(new HashHolder(hash), token));
    }

    /** mytask/change-status: the task's new status with the position it was set at. */
    public jf.f_2<String> submitItem(String hash, String status, String latitude, String longitude, String token) {
        return body(apiService.changeMyTaskStatus(new HashStatusLocation(hash, status, latitude, longitude), token));
    }

    // ---------------------------------------------------------------- approval: asset justification

    /** asset/get-approval-asset-justification: the asset returns waiting for the approver. */
    public jf.f_2<String> fetchRecords(String token) {
        return body(apiService.getApprovalAssetJustification(token));
    }

    /** asset/get-approval-detail-asset-justification of one return. */
    public jf.f_2<String> fetchItems(int id, String token) {
        return body(apiService.getAssetJustificationApprovalDetail(new IdOrOffset(id), token));
    }

    /** asset/process-approval-asset-justification: the action ("approve"/"reject") and its reason. */
    public jf.f_2<String> updateItem(int id, String action, String token, String reason) {
        return body(apiService.processAssetJustificationApproval(new OffsetMasterId(id, action), token, reason));
    }

    /** notification/notif-read: the push notification that opened the detail is read. */
    public jf.f_2<String> fetchStatus(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- approval: HSE request

    /** hse/list-approval from the given offset: the HSE requests waiting for the user. */
    public jf.f_2<String> listHseApproval(int offset, String token) {
        return body(apiService.listHseApproval(new OffsetOnly(offset), token));
    }

    /** hse/list-approval-detail: the checklist items of one HSE request, with its master. */
    public jf.f_2<String> getHseApprovalDetail(int offset, String idTask, String token) {
        return body(apiService.getHseApprovalDetail(new OffsetTaskId(offset, idTask), token));
    }

    /** hse/change-status with action Review (approve) or Reject and its remark. */
    public jf.f_2<String> changeHseStatus(String id, String action, String remark, String token) {
        return body(apiService.changeHseStatus(new IdActionRemark(id, action, remark), token));
    }

    // ---------------------------------------------------------------- approval: shipping payment

    /** shipping-payment/get-payment-approval: the shipping invoices waiting for the approver. */
    public jf.f_2<String> fetchInvoices(String token) {
        return body(apiService.listPaymentApproval(token));
    }

    /** shipping-payment/get-payment-approval-detail of one invoice with its attachments. */
    public jf.f_2<String> getPaymentRequests(int paymentId, String token) {
        return body(apiService.getPaymentApprovalDetail(new IdOrOffset(paymentId), token));
    }

    /** shipping-payment/submit-payment-approval: the action ("approve"/"reject") and its reason. */
    public jf.f_2<String> submitPaymentRequest(int paymentId, String action, String token, String reason) {
        return body(apiService.submitPaymentApproval(new OffsetMasterId(paymentId, action), token, reason));
    }

    /** notification/notif-read: the push notification that opened the detail is read. */
    public jf.f_2<String> postStatus(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- e-patrol

    /** epatrol/get-settings: whether the user may patrol and the interval between position pins. */
    public jf.f_2<String> fetchAccountInfo(String token) {
        return body(apiService.getEpatrolSettings(token));
    }

    /** epatrol/move: a position pin of the running patrol, at the checkpoint post_id ("0": none). */
    public jf.f_2<String> submitPin(String latitude, String longitude, String postId, String token) {
        return body(apiService.moveEpatrol(new LatitudeLongitudePost(latitude, longitude, postId), token));
    }

    /**
     * The patrol report: title, description, position and up to ten photos, sent as a report of
     * emergency-report/create-emergency-report (the form and its fields are the emergency one's).
     */
    public jf.f_2<String> submitAccountForm(String title, String description, String latitude, String longitude,
                                            String photo1, String photo2, String photo3, String photo4,
                                            String photo5, String photo6, String photo7, String photo8,
                                            String photo9, String photo10, String token) {
        return body(apiService.createEmergencyReport(new EmergencyReport(title, description, latitude,
                longitude, photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9,
                photo10), token));
    }

    // ---------------------------------------------------------------- approval: Request Dana (funds)

    /** advance-sip/get-approval-request-dana: the funds requests waiting for the approver. */
    public jf.f_2<String> getApprovalRequestDana(String token) {
        return body(apiService.getApprovalRequestDana(token));
    }

    /** advance-sip/get-approval-detail-request-dana of the request with this hash. */
    public jf.f_2<String> fetchSummary(String hash, String token) {
        return body(apiService.getApprovalDetailRequestDana(new IdRecord(hash), token));
    }

    /** notification/notif-read: the push notification that opened the detail is read. */
    public jf.f_2<String> fetchDetails(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    /** advance-sip/attachment-validation: the signed claims of one attachment's validation. */
    public jf.f_2<String> submitDecision(String signedData, String token) {
        return body(apiService.validateAttachment(new IdRecord(signedData), token));
    }

    /** advance-sip/set-approval-request-dana: the action, the reject reason and the payment date. */
    public jf.f_2<String> verifyDocument(String hash, String action, String reason, String paymentDate, String token) {
        return body(apiService.setApprovalRequestDana(new HashStatusLocation(hash, action, reason, paymentDate), token));
    }

    // ---------------------------------------------------------------- approvals 27-34

    /** Grab voucher requests waiting for the user's approval. */
    public jf.f_2<String> fetchVouchers(String token) {
        return body(apiService.listGrabApprovalVoucher(token));
    }

    /** One grab voucher request with its lines, by its request id. */
    public jf.f_2<String> getGrabVoucherDetail(String voucherId, String token) {
        return body(apiService.getGrabVoucherDetail(new MasterIdOnly(voucherId), token));
    }

    /** The approver's decision on a grab voucher request: overall status, per-line choices, project code. */
    public jf.f_2<String> approveGrabVoucher(String voucherId, boolean status, String data, String pcode, String token) {
        return body(apiService.approveGrabVoucher(new MasterIdStatusData(voucherId, status, data, pcode), token));
    }

    /** Monthly project status reports waiting for the user's approval. */
    public jf.f_2<String> getReportList(String token) {
        return body(apiService.listPmApproval(token));
    }

    /** Asset movements waiting for the user's approval. */
    public jf.f_2<String> fetchProfiles(String token) {
        return body(apiService.getMyApprovalMovement(token));
    }

    /** ID card requests waiting for the user's approval. */
    public jf.f_2<String> fetchResults(String token) {
        return body(apiService.listIdCardApproval(token));
    }

    /** Own-risk vendor invoices waiting for the user's approval. */
    public jf.f_2<String> fetchVendorInvoices(String token) {
        return body(apiService.listOwnRiskApproval(token));
    }

    /** One page of employee requisitions waiting for the user's approval, from offset, matching search. */
    public jf.f_2<String> getRequisitionApprovals(String token, int offset, String search) {
        return body(apiService.listErApproval(token, offset, search));
    }

    /** Marks the notification that opened a detail screen as read. */
    public jf.f_2<String> getRequestDetail(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    public jf.f_2<String> getDetail(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    public jf.f_2<String> fetchAgreementStatus(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    // ---------------------------------------------------------------- approval: home registration

    /** users-home/get-home-all from the given offset: the home registrations waiting for the user. */
    public jf.f_2<String> getUsersHomeAll(int offset, String token) {
        return body(apiService.getUsersHomeAll(new OffsetOnly(offset), token));
    }

    /** users-home/get-home: one registered home with its site. */
    public jf.f_2<String> getUsersHome(String id, String token) {
        return body(apiService.getUsersHome(new IdOnly(id), token));
    }

    /** users-home/change-status with action Approve or Reject (a rejection sends its remark). */
    public jf.f_2<String> changeUsersHomeStatus(String id, String action, String remark, String token) {
        return body(apiService.changeUsersHomeStatus(new IdActionRemark(id, action, remark), token));
    }

    // ---------------------------------------------------------------- approval: justification

    /** attendance justification approvals from the given offset: those waiting for the user. */
    public jf.f_2<String> listJustificationApprovals(int offset, String token) {
        return body(apiService.listJustificationApprovals(new OffsetValue(offset), token));
    }

    /** One justification request waiting for the user's decision. */
    public jf.f_2<String> getJustificationApprovalDetail(String id, String token) {
        return body(apiService.getJustificationApprovalDetail(new IdOnly(id), token));
    }

    /** Approves or rejects (with the reason) a justification; the reply carries the approval code. */
    public jf.f_2<String> submitJustificationApproval(String id, String action, String reason, String token) {
        return body(apiService.submitJustificationApproval(new IdActionReason(id, action, reason), token));
    }

    // ---------------------------------------------------------------- exit clearance approval

    /** The exit clearances waiting for the signed-in approver. */
    public jf.f_2<String> fetchReports(String token) {
        return body(apiService.listSoldaVanApproval(token));
    }

    // ---------------------------------------------------------------- advance / clearance approval

    /** The advances and clearances waiting for the signed-in approver. */
    public jf.f_2<String> fetchAdvances(String token) {
        return body(apiService.listClearanceApproval(token));
    }

    // ---------------------------------------------------------------- approval: purchase request

    /** pr/list-approval-pr: the purchase requests waiting for the user. */
    public jf.f_2<String> listPrApproval(String token) {
        return body(apiService.listPrApproval(token));
    }

    /** pr/detail-pr: one purchase request with its lines, vendor and the user's step. */
    public jf.f_2<String> getPrDetail(String id, String token) {
        return body(apiService.getPrDetail(new IdRecord(id), token));
    }

    /** pr/approval-approve-pr at the given step, with the fields that step asks for. */
    public jf.f_2<String> approvePr(String id, Integer step, String poNumber, String prNoAx,
                                    String emailVendor, String releaseDate, String token) {
        return body(apiService.approvePr(new PoNumberRelease(id, step, poNumber, prNoAx, emailVendor, releaseDate), token));
    }

    /** pr/approval-reject-pr at the given step. */
    public jf.f_2<String> rejectPr(String id, Integer step, String token) {
        return body(apiService.rejectPr(new PoNumberRelease(id, step, "", "", "", ""), token));
    }

    // ---------------------------------------------------------------- approval: SIP clearance request

    /** advance-sip/get-approval-clearance: the clearance requests waiting for the approver. */
    public jf.f_2<String> getHistory(String token) {
        return body(apiService.getApprovalClearance(token));
    }

    /** advance-sip/get-approval-detail-clearance of the request with this hash. */
    public jf.f_2<String> fetchRequestStatus(String hash, String token) {
        return body(apiService.getApprovalDetailClearance(new IdRecord(hash), token));
    }

    /** advance-sip/set-approval-clearance: the action, the reject reason and the payment date. */
    public jf.f_2<String> submitDecision(String hash, String action, String reason, String paymentDate, String token) {
        return body(apiService.setApprovalClearance(new HashStatusLocation(hash, action, reason, paymentDate), token));
    }

    /** notification/notif-read: the push notification that opened the detail is read. */
    public jf.f_2<String> fetchRecord(int notifId, String token) {
        return body(apiService.markNotificationRead(new NotifIdOnly(notifId), token));
    }

    // ---------------------------------------------------------------- approval: SIP budget

    /** advance-sip/get-approval-budget: the SIP budgets waiting for the approver. */
    public jf.f_2<String> getBusinessTrips(String token) {
        return body(apiService.getApprovalBudget(token));
    }

    /** advance-sip/get-approval-detail-budget of the budget with this hash. */
    public jf.f_2<String> fetchTalroFen(String hash, String token) {
        return body(apiService.getApprovalDetailBudget(new IdRecord(hash), token));
    }

    /** advance-sip/set-approval-budget: the action and the reject reason. */
    public jf.f_2<String> submitDecision(String hash, String action, String reason, String token) {
        return body(apiService.setApprovalBudget(new HashStatusLocation(hash, action, reason, null), token));
    }

    // ---------------------------------------------------------------- site inspection

    /** inspection/get-template-inspection: the checklist templates a new inspection can use. */
    public jf.f_2<String> fetchTemplates(String token) {
        return body(apiService.getInspectionTemplate(token));
    }

    /** inspection/list-site-inspection: a page of the user's inspection tasks from the offset. */
    public jf.f_2<String> fetchTasksById(int offset, String token) {
        return body(apiService.listSiteInspection(new OffsetMarker(offset), token));
    }

    /** inspection/nearestsite: the sites near the position carried by the signed data. */
    public jf.f_2<String> sendLocation(String data, String token) {
        return body(apiService.getInspectionNearestSite(new DataPayload(data), token));
    }

    /** inspection/submit-inspection: a new inspection task of the template at the picked site. */
    public jf.f_2<String> login(String templateId, String siteId, String token) {
        return body(apiService.submitInspection(new IdTemplateSite(templateId, siteId), token));
    }

    /** How many checklist rows of site inspections are kept on the device. */
    public Observable<Integer> countAll() {
        return offlineDataStore.getSiteInspections().map(java.util.List::size);
    }

    /** Drops every site inspection row kept on the device. */
    public void clearSessions() {
        offlineDataStore.clearSiteInspections();
    }

    /** How many rows of the module's predefined answers are kept on the device. */
    public Observable<Integer> countByKey(String module) {
        return offlineDataStore.getPredefinedByModule(module).map(java.util.List::size);
    }

    /** Drops the module's predefined answers. */
    public void saveSession(String module) {
        offlineDataStore.deletePredefinedByModule(module);
    }

    /** How many site inspection rows of the task are kept on the device. */
    public Observable<Integer> countById(int idTask) {
        return offlineDataStore.getSiteInspectionsByTask(idTask).map(java.util.List::size);
    }

    /** Drops the site inspection rows of a finished task. */
    public void deleteItem(int idTask) {
        offlineDataStore.deleteSiteInspectionByTask(idTask);
    }

    /** How many predefined answers of the task and module are kept on the device. */
    public Observable<Integer> countByIdAndKey(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module).map(java.util.List::size);
    }

    /** Drops the predefined answers of a finished task. */
    public void saveValue(int idTask, String module) {
        offlineDataStore.deletePredefined(idTask, module);
    }

    /** cloudstorage/get-upload-url-*: where to put a file under the prefix; the stored bucket setting picks the store. */
    public jf.f_2<String> fetchUpload(String filename, String prefix, String token) {
        FilenamePrefix post = new FilenamePrefix(filename, prefix);
        return body("wasabi".equalsIgnoreCase(getUploadCloudStorage())
                ? apiService.getUploadUrlWasabi(post, token) : apiService.getUploadUrlGcs(post, token));
    }

    /** cloudstorage/complete-upload-*: registers the file put under the prefix and answers its record. */
    public jf.f_2<String> fetchAttachment(String filename, String prefix, String token) {
        FilenamePrefix post = new FilenamePrefix(filename, prefix);
        return body("wasabi".equalsIgnoreCase(getUploadCloudStorage())
                ? apiService.completeUploadWasabi(post, token) : apiService.completeUploadGcs(post, token));
    }

    /**
     * Puts the file's bytes to the signed upload URL off the main thread; the listener hears on the
     * main thread whether the store took them.
     */
    public void uploadFileWithCallback(File file, String signedUrl, BooleanListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean stored = false;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(signedUrl).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(java.nio.file.Files.readAllBytes(file.toPath()));
                }
                stored = connection.getResponseCode() / 100 == 2;
            } catch (Exception e) {
                stored = false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final boolean result = stored;
            main.post(() -> listener.onBoolean(result));
        }).start();
    }


    // ---------------------------------------------------------------- start: stored session

    /** Whether an employee session is stored (saveLogin's flag); the splash routes by it. */
    public boolean isLogin() {
        return preferenceStore.getBoolean(KEY_LOGIN, false);
    }

    /** Whether a candidate's employee-application-form session is stored (saveSession's flag). */
    public boolean isLoginEaf() {
        return preferenceStore.getBoolean(KEY_LOGIN_EAF, false);
    }

    /** user/profile of the signed-in user (the profile tab's refresh). */
    public jf.f_2<String> fetchAttendance(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** user/signout with the signed token that names the user and the device's messaging token. */
    public jf.f_2<String> exchangeToken(String accessCode) {
        return body(apiService.signOut(new AccessCodeQuery(accessCode)));
    }

    /**
     * Forgets everything kept for the signed-in user (session, profile, roster date, marks, the
     * attendance list and summary Home shows, and the unread acknowledgement a push to them left for
     * Main); keeps the device's messaging token and the chosen language, which the login screen reads.
     */
    public void clearAllPrefs() {
        String fcmToken = getFcmToken();
        String language = getLocale();
        preferenceStore.clear();
        setFcmToken(fcmToken);
        setLanguage(language);
        context.getSharedPreferences("notife_background", Context.MODE_PRIVATE).edit().clear().apply();
        context.getSharedPreferences("flag_acknowledge", Context.MODE_PRIVATE).edit().clear().apply();
        offlineDataStore.clearStatusCico();
        offlineDataStore.clearSummaryAttendance();
    }

    /** Forgets the clock-in state kept for the signed-out user. */
    public void clearTrackingPrefs() {
        setStatus("");
        setWorking(false);
    }

    /**
     * sip/approval with documents: the action, the fields as JSON, the documents to upload (a JSON
     * array of {"file": path}) and the remark.
     */
    public jf.f_2<String> submitSipAttachments(String id, String action, String data, String files,
                                               String remark, String token) {
        return body(apiService.approveSipWithAttachments(new QualitySelector(id, action, data, files, remark), token));
    }

    // ---------------------------------------------------------------- site inspection checklist

    /** inspection/task-detail-inspection: the checklist rows of a task and the employee list. */
    public jf.f_2<String> fetchItems(int offset, String idTask, String token) {
        return body(apiService.getInspectionTaskDetail(new OffsetMasterId(offset, idTask), token));
    }

    /** inspection/save-detail-inspection: the signed answers and the photo of each row. */
    public jf.f_2<String> requestToken(String data, String images, String token) {
        return body(apiService.saveInspectionDetail(new DataImages(data, images), token));
    }

    /** A checklist row of a site inspection kept on the device. */
    public Observable<ConfigBundle> createRecord(ConfigBundle row) {
        return offlineDataStore.saveSiteInspection(row);
    }

    /** The row's answer as the user changed it, by the row's id_task_detail. */
    public Observable<ConfigBundle> updateRecord(ConfigBundle row, int idTaskDetail) {
        return offlineDataStore.updateSiteInspectionForTask(row, idTaskDetail);
    }

    /** One entry of the employee list a row can pick its value from. */
    public Observable<Engineer> addItem(Engineer engineer) {
        return offlineDataStore.saveEngineer(engineer);
    }

    /** The entries of the employee list whose value contains the text. */
    public Observable<java.util.List<Engineer>> search(String text) {
        return offlineDataStore.searchEngineers(text);
    }

    /** How many entries of the employee list are kept. */
    public Observable<Integer> getTotalCount() {
        return offlineDataStore.getEngineers().map(java.util.List::size);
    }

    /** Drops the employee list before it is synced again. */
    public void reset() {
        offlineDataStore.clearEngineers();
    }

    /** A predefined answer of a row (module, task, row, key, value, name). */
    public Observable<ApprovedRequest> updateItem(ApprovedRequest predefined) {
        return offlineDataStore.savePredefined(predefined);
    }

    /** The predefined answers of the task in the module. */
    public Observable<java.util.List<ApprovedRequest>> loadByType(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module);
    }

    /** How many checklist rows of the task are kept on the device. */
    public Observable<Integer> getCount(int idTask) {
        return offlineDataStore.getSiteInspectionsByTask(idTask).map(java.util.List::size);
    }

    /** Every checklist row of the task, in row order. */
    public Observable<java.util.List<ConfigBundle>> loadDetails(int idTask) {
        return offlineDataStore.getSiteInspectionsOrdered(idTask);
    }

    /** The rows of the task in a filling state: "Empty Data" or "Data Saved". */
    public Observable<java.util.List<ConfigBundle>> updateStatus(int idTask, String state) {
        return offlineDataStore.getSiteInspectionsByTaskAndStatusFlag(idTask, state);
    }

    /** The rows of the task whose status is the one given ("TL/Coord Approved", "Finish"). */
    public Observable<java.util.List<ConfigBundle>> updateField(int idTask, String status) {
        return offlineDataStore.getSiteInspectionsByTaskAndStatus(idTask, status);
    }

    /** The rows of the task whose data has been uploaded. */
    public Observable<java.util.List<ConfigBundle>> removeItem(int idTask) {
        return offlineDataStore.getUploadedSiteInspectionsByTask(idTask);
    }

    // ---------------------------------------------------------------- requests of the main screen

    /** assist/general-settings: the settings saveConfig keeps. */
    public jf.f_2<String> fetchConfig(String token) {
        return body(apiService.getGeneralSettings(token));
    }

    /** user/profile, read again by the main screen. */
    public jf.f_2<String> fetchProfile(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** user/refresh with the device's time zone. */
    public jf.f_2<String> syncTimezone(String timezone, String token) {
        return body(apiService.refreshUser(new TimezoneHolder(timezone), token));
    }

    /** user/signout with the signed access code. */
    public jf.f_2<String> logout(String accessCode) {
        return body(apiService.signOut(new AccessCodeQuery(accessCode)));
    }

    /** assist/update-token: the messaging token of this device with its platform, version, OS and brand. */
    public jf.f_2<String> registerDevice(String messagingToken, String platform, String version, String os,
                                         String brand, String token) {
        return body(apiService.updateToken(new QualitySelector(messagingToken, platform, version, os, brand), token));
    }

    /** approval/all-module: the request types the user can approve. */
    public jf.f_2<String> fetchLeaveTypes(String token) {
        return body(apiService.listAllModules(token, 1));
    }

    /** approval/all-module, or its uncached twice when type is not 1. */
    public jf.f_2<String> fetchRequestTypes(String token, Integer type) {
        return body(apiService.listAllModules(token, type));
    }

    /** attendance/get-roster: the working schedule. */
    public jf.f_2<String> fetchSchedule(String token) {
        return body(apiService.getRoster(token));
    }

    /** attendance/popup-mobile: the message the main screen shows on opening. */
    public jf.f_2<String> fetchNotifications(String token) {
        return body(apiService.getAttendancePopup(token));
    }

    /** announcement/get-announcement. */
    public jf.f_2<String> fetchAnnouncements(String title) {
        return body(apiService.getAnnouncement(title));
    }

    /** agreement/get-agreement. */
    public jf.f_2<String> fetchNews(String title) {
        return body(apiService.getAgreement(title));
    }

    /** user/submit-declaration. */
    public jf.f_2<String> postReport(String token, Integer period) {
        return body(apiService.submitDeclaration(token));
    }

    /** assist/update-version with the version the app runs. */
    public jf.f_2<String> fetchDocumentStatus(int version, String token) {
        return body(apiService.updateVersion(version, token));
    }

    private boolean wasabi() {
        return getUploadCloudStorage().toLowerCase().contains("wasabi");
    }

    /** cloudstorage/get-upload-url-gcs or -wasabi: a signed URL to upload the file to. */
    public jf.f_2<String> fetchDocument(String filename, String prefix, String token) {
        FilenamePrefix file = new FilenamePrefix(filename, prefix);
        return body(wasabi() ? apiService.getUploadUrlWasabi(file, token) : apiService.getUploadUrlGcs(file, token));
    }

    /** cloudstorage/complete-upload-gcs or -wasabi once the bytes were sent. */
    public jf.f_2<String> postFile(String filename, String prefix, String token) {
        FilenamePrefix file = new FilenamePrefix(filename, prefix);
        return body(wasabi() ? apiService.completeUploadWasabi(file, token) : apiService.completeUploadGcs(file, token));
    }

    /** cloudstorage/is-file-exist for a stored path. */
    public jf.f_2<String> fetchFile(String path, String token) {
        return body(apiService.checkFileExists(new DataCarrier(path), token));
    }

    // ---------------------------------------------------------------- requests of the home screen

    /** attendance/statuschecker-v2: today's attendance status. */
    public jf.f_2<String> fetchDailyStatus(Integer isFo, String timezone, String date, String token) {
        return body(apiService.checkAttendanceStatus(new IsFoTimezoneDate(isFo == null ? 0 : isFo, timezone, date), token));
    }

    /** attendance/nearestoffice with the signed position. */
    public jf.f_2<String> checkLocation(String data, String token) {
        return body(apiService.getNearestOffice(new DataPayload(data), token));
    }

    /** attendance/new-attendance-v2: the signed attendance with its photo and proof, when there are. */
    public jf.f_2<String> postAttendance(File photo, File proof, String data, String token) {
        return body(apiService.submitNewAttendance(photo, proof, new DataSlot(data), token));
    }

    /** attendance/get-permission-rule of a permission. */
    public jf.f_2<String> fetchRequirement(String id, String token) {
        return body(apiService.getPermissionRule(new IdHolder(id), token));
    }

    /** attendance/permissionreason: the reasons a permission can be asked for. */
    public jf.f_2<String> fetchPermissions(String token) {
        return body(apiService.getPermissionReasons(token));
    }

    /** user/emergency-contact. */
    public jf.f_2<String> fetchEmergencyContacts(String token) {
        return body(apiService.getEmergencyContact(token));
    }

    /** user/profile, read by the home screen for the profile save. */
    public jf.f_2<String> fetchFeatureConfig(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** home/list-attendance. */
    public jf.f_2<String> fetchHistory(String token) {
        return body(apiService.listHomeAttendance(token));
    }

    /** home/chart-attendance-summary. */
    public jf.f_2<String> fetchTabStatus(String token) {
        return body(apiService.getAttendanceChartSummary(token));
    }

    /** blog/list-blog of a type and category. */
    public jf.f_2<String> fetchMonthlyReport(Integer type, Integer category, String token) {
        return body(apiService.listBlog(new IdOffset(type, category), token));
    }

    /** blog/list-campaign: the banners. */
    public jf.f_2<String> fetchCycle(String token) {
        return body(apiService.listCampaign(token));
    }

    // ---------------------------------------------------------------- approval: reimbursement

    /** reimbursement/list-approval-reimbursement: the reimbursements waiting for the user. */
    public jf.f_2<String> listReimbursementApproval(String token) {
        return body(apiService.listReimbursementApproval(token));
    }

    /** reimbursement/detail-reimbursement: one reimbursement with its lines, projects and step. */
    public jf.f_2<String> getReimbursementDetail(String id, String token) {
        return body(apiService.getReimbursementDetail(new IdWrapper(id), token));
    }

    /** reimbursement/list-nota: the receipts attached to one reimbursement. */
    public jf.f_2<String> listReimbursementNota(String id, String token) {
        return body(apiService.listReimbursementNota(new NotaQuery(id), token));
    }

    /** Approves the reimbursement on to the given step, with the expedition receipt and name. */
    public jf.f_2<String> approveReimbursement(String id, String nextStep, String receiptNo,
                                               String expeditionName, String token) {
        return body(apiService.approveReimbursement(new ExpeditionStepRequest(id, nextStep, receiptNo, expeditionName), token));
    }

    /** Approves the reimbursement on to the given step. */
    public jf.f_2<String> approveReimbursementStep(String id, String nextStep, String token) {
        return body(apiService.approveReimbursementStep(new IdStepRequest(id, nextStep), token));
    }

    /** reimbursement/approval-revise-reimbursement: sends it back with the remark. */
    public jf.f_2<String> reviseReimbursement(String id, String nextStep, String remark, String token) {
        return body(apiService.reviseReimbursement(new ReviseReimbursementForm(id, nextStep, remark), token));
    }

    /** reimbursement/approval-reject-reimbursement. */
    public jf.f_2<String> rejectReimbursement(String id, String nextStep, String token) {
        return body(apiService.rejectReimbursement(new IdStepForm(id, nextStep), token));
    }

    // ---------------------------------------------------------------- HSE: safety checklist

    /** hse/get-template: the safety checklist templates. */
    public jf.f_2<String> fetchSafetyTemplates(String token) {
        return body(apiService.getHseTemplate(token));
    }

    /** hse/submit-sc: a new safety checklist task of the template. */
    public jf.f_2<String> fetchTaskDetails(String idTemplate, String token) {
        return body(apiService.submitSc(new IdTemplateHolder(idTemplate), token));
    }

    /** hse/list-task-sc: a page of the user's safety checklist tasks from the offset. */
    public jf.f_2<String> fetchOrders(int offset, String token) {
        return body(apiService.getScTasks(new OffsetMarker(offset), token));
    }

    /** How many safety checklist rows are kept on the device. */
    public Observable<Integer> countRows() {
        return offlineDataStore.getSafetyChecklists().map(java.util.List::size);
    }

    /** Drops every safety checklist row kept on the device. */
    public void resetFilters() {
        offlineDataStore.clearSafetyChecklists();
    }

    /** How many SIKA rows are kept on the device. */
    public Observable<Integer> countSelected() {
        return offlineDataStore.getSikas().map(java.util.List::size);
    }

    /** Drops every SIKA row kept on the device. */
    public void reloadAll() {
        offlineDataStore.clearSika();
    }

    /** How many SWMS rows are kept on the device. */
    public Observable<Integer> countItems() {
        return offlineDataStore.getSwms().map(java.util.List::size);
    }

    /** Drops every SWMS row kept on the device. */
    public void clearCache() {
        offlineDataStore.clearSwms();
    }

    /** How many predefined answers of the module are kept on the device. */
    public Observable<Integer> countByName(String module) {
        return countByKey(module);
    }

    /** Drops the module's predefined answers. */
    public void applyFilter(String module) {
        saveSession(module);
    }

    /** How many safety checklist rows of the task are kept on the device. */
    public Observable<Integer> countSafetyChecklists(int idTask) {
        return offlineDataStore.getSafetyChecklistsByTask(idTask).map(java.util.List::size);
    }

    /** Drops the safety checklist rows of a finished task. */
    public void deleteSafetyChecklists(int idTask) {
        offlineDataStore.deleteSafetyChecklistByTask(idTask);
    }

    /** How many predefined answers of the task and module are kept on the device. */
    public Observable<Integer> countFor(int idTask, String module) {
        return countByIdAndKey(idTask, module);
    }

    /** Drops the predefined answers of a finished task. */
    public void saveSelection(int idTask, String module) {
        saveValue(idTask, module);
    }


    // ---------------------------------------------------------------- main screen: device and roster

    private static final String KEY_ROSTER_DATE = "roster_date";
    private static final String KEY_SERVER_TIMEZONE = "server_timezone";
    private static final String KEY_TELEPHONY = "telephony_check";

    /** assist/check-telephony with this device's id. */
    public jf.f_2<String> fetchDetail(String deviceId, String token) {
        return body(apiService.checkTelephony(new UserDataRecord(0, 0, deviceId), token));
    }

    /** What assist/check-telephony answered for this device. */
    public void saveDetailValue(String value) {
        preferenceStore.putString(KEY_TELEPHONY, value);
    }

    /** The time zone user/refresh keeps for the user. */
    public void saveServerResult(String timezone) {
        preferenceStore.putString(KEY_SERVER_TIMEZONE, timezone);
    }

    /** agreement/submit-agreement: the user signed the agreement with the uploaded signature. */
    public jf.f_2<String> submitPage(int idAgreement, int idSignature, String token) {
        return body(apiService.submitAgreement(new AgreementForm(idAgreement, idSignature), token));
    }

    /** agreement/get-app-privacy-policy-new, which the main screen shows when it was not accepted. */
    public jf.f_2<String> fetchEmployees() {
        return body(apiService.getPrivacyPolicy());
    }

    /** The day (yyyy-MM-dd) the roster on the device was loaded. */
    public String getRosterDate() {
        return text(KEY_ROSTER_DATE);
    }

    public void setRosterDate(String date) {
        preferenceStore.putString(KEY_ROSTER_DATE, date);
    }

    /** How many roster rows are kept on the device. */
    public Observable<Integer> getBalance() {
        return offlineDataStore.getRoasterList().map(java.util.List::size);
    }

    /** Keeps one roster row on the device. */
    public Observable<JustificationStatus> insertAttendance(JustificationStatus roster) {
        return offlineDataStore.saveRoaster(roster);
    }

    /** Drops the roster kept on the device, before it is loaded again. */
    public void clearDrafts() {
        offlineDataStore.clearRoaster();
    }

    /** How many attendance logs wait on the device to be sent. */
    public Observable<Integer> getPendingCount() {
        return offlineDataStore.getAttendanceRecords().map(java.util.List::size);
    }

    /** The newest attendance log kept on the device. */
    public Observable<LocationLog> loadLatestLocation() {
        return offlineDataStore.getLatestAttendance();
    }

    /** A new day: the status of the day before is forgotten. */
    public void clearSession() {
        setStatus("");
    }

    /** Signed out: the session is forgotten. */
    public void clearUserData() {
        clearAllPrefs();
    }

    /** Signed out: the clock-in state is forgotten. */
    public void clearAttendanceData() {
        clearTrackingPrefs();
    }

    /**
     * Sends the file's bytes to the signed upload URL (PUT), off the main thread, when upload is
     * true.
     */
    public void saveDownloadedFile(boolean upload, File file, String signedUrl) {
        if (!upload) {
            return;
        }
        new Thread(() -> {
            try {
                java.net.HttpURLConnection connection =
                        (java.net.HttpURLConnection) new java.net.URL(signedUrl).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(java.nio.file.Files.readAllBytes(file.toPath()));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** One exit clearance with its steps and assets. */
    public jf.f_2<String> fetchSoldaVanDetail(String id, String token) {
        return body(apiService.getSoldaVanApprovalDetail(new IdOnly(id), token));
    }

    /**
     * exit-clearance/approve: the step's value (e.g. a lock answer), remark, attachment (the file
     * itself as Base64, as sitesurvey/attendance sends its photo; an empty path sends none), late
     * reason, PIC and amount.
     */
    public jf.f_2<String> uploadAttachment(String id, String value, String remark, File attachment,
                                           String lateReason, String pic, String amount, String token) {
        String content = attachment.getPath().isEmpty() ? ""
                : android.util.Base64.encodeToString(app.util.FileUtils.readBytes(attachment), android.util.Base64.DEFAULT);
        return body(apiService.approveSoldaVan(new ClaimRecord(id, value, remark, content,
                lateReason, pic, amount), token));
    }

    /** exit-clearance/reject with the approver's remark. */
    public jf.f_2<String> submitRequest(String id, String remark, String token) {
        return body(apiService.rejectSoldaVan(new DataListPair(id, remark), token));
    }

    /** notification/notif-read for the exit clearance notification. */
    public jf.f_2<String> deleteRequest(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    /** advanceclearance/detail-advance: an advance under approval, by its hash. */
    public jf.f_2<String> getRequestStatus(String hash, String token) {
        return body(apiService.getAdvanceClearanceDetail(new IdOnly(hash), token));
    }

    /** advanceclearance/detail-clearance: a clearance under approval, by its hash. */
    public jf.f_2<String> getReceiveItems(String hash, String token) {
        return body(apiService.getClearanceDetail(new IdOnly(hash), token));
    }

    /** advanceclearance/process-approval: "approve", or "reject" with the reason. */
    public jf.f_2<String> updateRequestStatus(String hash, String action, String rejectReason, String token) {
        return body(apiService.processClearanceApproval(new IdActionReason(hash, action, rejectReason), token));
    }

    // ---------------------------------------------------------------- approval: vendor care

    /** vendor-care/list-approval: the vendor care invoices waiting for the user. */
    public jf.f_2<String> listVendorCareApproval(String token) {
        return body(apiService.listVendorCareApproval(token));
    }

    /** vendor-care/list-approval-detail: one invoice with its steps. */
    public jf.f_2<String> getDocuments(String id, String token) {
        return body(apiService.getVendorCareApprovalDetail(new IdOnly(id), token));
    }

    /**
     * vendor-care/approval at the given step: the invoice, margin and proof files (null: none), the
     * estimation and payment dates, the deduction and its remark, the reason, the PC care note,
     * the penalty and its justification, and the footnote.
     */
    public jf.f_2<String> submitUpload(String id, String step, File invoice, File margin, File proof,
                                       String estimationDate, String paymentDate, String amountDeduct,
                                       String remarkDeduct, String reason, String pcCareNote,
                                       String pinalty, String pinaltyJustification, String footnote,
                                       String token) {
        return body(apiService.approveVendorCare(invoice, margin, proof,
                new NextStepEstimation(id, step, estimationDate, paymentDate, amountDeduct, remarkDeduct,
                        reason, pcCareNote, pinalty, pinaltyJustification, footnote), token));
    }

    // ---------------------------------------------------------------- requests of my assets

    /** approval/total-belum-stock-opname: how many assets wait for their stock take. */
    public jf.f_2<String> fetchStatus(String token) {
        return body(apiService.getTotalGarreDex(token));
    }

    /** The tab my assets opens on. */
    public void saveSelectedTab(int tab) {
        preferenceStore.putInt(KEY_SELECTED_TAB, tab);
    }

    /** assist/devices-list: the account's signed-in devices (sessions). */
    public jf.f_2<String> fetchInvites(String token) {
        return body(apiService.listDevices(token));
    }

    /** assist/devices-multi-delete: signs out every other device, keeping the session with this id. */
    public jf.f_2<String> acceptInvite(String id, String token) {
        return body(apiService.deleteDevices(new IdRequest(id), token));
    }

    /** assist/devices-single-delete: signs out the device with this id. */
    public jf.f_2<String> rejectInvite(String id, String token) {
        return body(apiService.deleteDevice(new IdRequest(id), token));
    }

    // ---------------------------------------------------------------- background sync: attendance and geotags

    /** The attendance logs kept on the device, waiting to be sent (the attendance sync worker). */
    public Observable<java.util.List<LocationLog>> getAttendanceLogs() {
        return offlineDataStore.getAttendanceRecords();
    }

    /**
     * attendance/new-attendance-v2 for a stored log: the signed log as data and its photo (the
     * stored path; an empty one sends no photo).
     */
    public jf.f_2<String> uploadAttendance(String jwt, String image, String token) {
        File photo = image == null || image.isEmpty() ? null : new File(image);
        return body(apiService.submitNewAttendance(photo, null, new DataSlot(jwt), token));
    }

    /** Forgets the stored attendance log of this datetime, once the server took it. */
    public void deleteAttendance(String datetime) {
        offlineDataStore.deleteAttendanceByDatetime(datetime);
    }

    /** The geotags kept on the device, waiting to be sent (the geotagging sync worker). */
    public Observable<java.util.List<app.config2.Geotagging>> getGeotaggings() {
        return offlineDataStore.getGeotaggingList();
    }

    /** cloudstorage/get-upload-url-*: where to put the geotag's photo under the prefix. */
    public jf.f_2<String> getUploadedFiles(String filename, String prefix, String token) {
        return fetchUpload(filename, prefix, token);
    }

    /** cloudstorage/complete-upload-*: registers the geotag's photo and answers its attachment record. */
    public jf.f_2<String> getAttachments(String filename, String prefix, String token) {
        return fetchAttachment(filename, prefix, token);
    }

    /** geotagging/submit-geotagging: the signed geotag as data, for the attachment of this id. */
    public jf.f_2<String> updateTask(String attachmentId, String jwt, String token) {
        return body(apiService.submitGeotagging(attachmentId, new DataCarrier(jwt), token));
    }

    /** Forgets the stored geotag of this file name (its hash), once the server took it. */
    public void deleteGeotagging(String filename) {
        offlineDataStore.deleteGeotagging(filename);
    }

    /** user/update-profile: makes the stored attachment with this id the profile photo. */
    public jf.f_2<String> confirmAttachment(int id, String token) {
        return body(apiService.updateProfile(new IdOrOffset(id), token));
    }

    /**
     * assets/new-opname-wh (or assets/store when the upload finishes an approval): the asset's
     * photo with its signed data (id_asset, image_name, condition, note).
     */
    public jf.f_2<String> uploadImage(File file, String data, String token, boolean isUpdate) {
        return body(apiService.submitWarehouseOpname(file, new DataSlot(data), token, isUpdate));
    }

    /** user/get-user-doc: the account's documents with their current and draft files. */
    public jf.f_2<String> loadWorkflows(String token) {
        return body(apiService.getUserDoc(token));
    }

    /** user/submit-user-doc with the signed document data. */
    public jf.f_2<String> sendSignedData(String data, String token) {
        return body(apiService.submitUserDoc(new DataCell(data), token));
    }

    /** assets/detail-asset-wh: one warehouse asset by its id. */
    public jf.f_2<String> getOrders(String id, String token) {
        return body(apiService.getWarehouseAssetDetail(new AssetIdHolder(id), token));
    }

    /** assets/store: the warehouse asset is stored (accepted) by its id. */
    public jf.f_2<String> requestDetails(String id, String token) {
        return body(apiService.storeAsset(new IdOnlyRequest(id), token));
    }

    /** notification/notif-read for the notification that opened the warehouse asset. */
    public jf.f_2<String> getPriceHistory(int notifId, String token) {
        return markNotificationRead(notifId, token);
    }

    /** user/add-sibling, or user/delete-sibling when action is "delete": one emergency contact. */
    public jf.f_2<String> postBooking(int id, String name, String address, int postCode, String phoneNo,
                                      String mobileNo, String relationship, String userUpdate, int userId,
                                      String username, String lastUpdate, String action, String token) {
        return body(apiService.updateSibling(new UserProfile(id, name, address, postCode, phoneNo, mobileNo,
                relationship, userUpdate, userId, username, lastUpdate, action), token));
    }

    /** notification/notif-detail: one notification of the user, by its id. */
    public jf.f_2<String> getNotificationDetail(int notifId, String token) {
        return body(apiService.getNotificationDetail(new NotifIdDetail(notifId), token));
    }

    /** How many work schedules are kept on the device. */
    public Observable<Integer> getScheduleCount() {
        return offlineDataStore.getRoasterList().map(java.util.List::size);
    }

    /** Keeps the day's work schedule on the device. */
    public Observable<JustificationStatus> saveJustificationStatus(JustificationStatus schedule) {
        return offlineDataStore.saveRoaster(schedule);
    }

    /** The work schedule kept on the device. */
    public Observable<JustificationStatus> loadJustificationStatus() {
        return offlineDataStore.getRoasterFirst();
    }

    /** The attendance summary counts kept on the device. */
    public Observable<java.util.List<app.config2.AttendanceSummary>> loadMenus() {
        return offlineDataStore.getSummaryAttendance();
    }

    /** Drops the blog posts (type 0) kept on the device, before they are loaded again. */
    public void clearBanners() {
        offlineDataStore.deleteBlogType0();
    }

    /** How many days of clock-in/clock-out status are kept on the device. */
    public Observable<Integer> getStartHour() {
        return offlineDataStore.getStatusCicoList().map(java.util.List::size);
    }

    /** How many attendance summary rows are kept on the device. */
    public Observable<Integer> getEndHour() {
        return offlineDataStore.getSummaryAttendance().map(java.util.List::size);
    }

    /** Keeps one blog post or banner on the device. */
    public Observable<app.config2.Post> savePost(app.config2.Post post) {
        return offlineDataStore.saveBlog(post);
    }

    /** Keeps one day's clock-in/clock-out status on the device. */
    public Observable<app.config2.CalendarDay> saveAttendanceRecord(app.config2.CalendarDay day) {
        return offlineDataStore.saveStatusCico(day);
    }

    /** Keeps a new attendance summary row on the device. */
    public Observable<app.config2.AttendanceSummary> insertAttendanceSummary(app.config2.AttendanceSummary summary) {
        return offlineDataStore.saveSummaryAttendanceInsert(summary);
    }

    /** Replaces the attendance summary row kept on the device. */
    public Observable<app.config2.AttendanceSummary> updateAttendanceSummary(app.config2.AttendanceSummary summary) {
        return offlineDataStore.saveSummaryAttendanceUpdate(summary);
    }

    /** How many attendance logs are kept on the device. */
    public Observable<Integer> getLocationLogCount() {
        return offlineDataStore.getAttendanceRecords().map(java.util.List::size);
    }

    /** The newest attendance log kept on the device. */
    public Observable<LocationLog> loadLocationLog() {
        return offlineDataStore.getLatestAttendance();
    }

    /** The days of clock-in/clock-out status kept on the device. */
    public Observable<java.util.List<app.config2.CalendarDay>> loadAttendanceHours() {
        return offlineDataStore.getStatusCicoList();
    }

    /** The blog posts kept on the device (type 0). */
    public Observable<java.util.List<app.config2.Post>> loadWorkCodes() {
        return offlineDataStore.getBlogType0();
    }

    /** The banners kept on the device (type 1). */
    public Observable<java.util.List<app.config2.Post>> loadTimeCategories() {
        return offlineDataStore.getBlogType1();
    }

    // ---------------------------------------------------------------- my assets: asset detail (opname)

    /** asset/detail-asset: the employee's asset with its opname state and media, by its id. */
    public jf.f_2<String> fetchItemList(String id, String token) {
        return body(apiService.getAssetDetail(new AssetIdHolder(id), token));
    }

    /** asset/submit-justification: the opname justification of the asset (reason and description). */
    public jf.f_2<String> updateStatus(int idOpname, String reason, String description, String token) {
        return body(apiService.submitAssetJustification(new OffsetFilterParamSearch(idOpname, reason, null, description), token));
    }

    /** asset/new-opname with the opname data and no file. */
    public jf.f_2<String> submitOpname(String data, String token) {
        return body(apiService.submitOpname(null, new DataSlot(data), token, false));
    }

    /** asset/submit-additional-opname: links a stored file (id_cloud_storage) to the opname asset. */
    public jf.f_2<String> updateAssetStorage(String data, String token) {
        return body(apiService.submitAdditionalOpname(data, token));
    }


    /** blog/detail-blog of one post (the id only, no session token). */
    public jf.f_2<String> fetchDetail(String blogId) {
        return body(apiService.getBlogDetail(new IdSingle(blogId)));
    }


    /** geotagging/photo-list-gcs: the user's geotagged photos from this offset. */
    public jf.f_2<String> getGeotagPhotos(int offset, String token) {
        return body(apiService.listGeotaggingPhotos(new IdOrOffset(offset), token));
    }


    /**
     * Keeps a geotag on the device; the geotagging sync worker sends the kept ones
     * (getGeotaggings) to the server.
     */
    public Observable<app.config2.Geotagging> uploadGeotagging(app.config2.Geotagging geotagging) {
        return offlineDataStore.saveGeotagging(geotagging);
    }


    /** notification/notif-list: the user's notifications from this offset. */
    public jf.f_2<String> getNotifications(int offset, String token) {
        return body(apiService.listNotifications(new IdOrOffset(offset), token));
    }

    /** notification/notif-read-all with the signed list of notifications to mark read. */
    public jf.f_2<String> postNotification(String data, String token) {
        return body(apiService.markAllNotificationsRead(new Recording(data), token));
    }


    /** asset/new-opname (or asset/receive-asset when the photo accepts a handed-over asset): the photo with its signed data. */
    public jf.f_2<String> submitOpname(File file, String data, String token, boolean isReceive) {
        return body(apiService.submitOpname(file, new DataSlot(data), token, isReceive));
    }


    /** attendance/get-attendance-permissions: one page of the user's leave and permission requests. */
    public jf.f_2<String> fetchLessons(int offset, String token) {
        return body(apiService.listAttendancePermissions(new OffsetHolder(offset), token));
    }


    /** attendance/get-attendance-permission-detail of one leave or permission request. */
    public jf.f_2<String> getLeaveDetail(String masterId, String token) {
        return body(apiService.getAttendancePermissionDetail(new MasterIdHolder(masterId), token));
    }


    /**
     * Puts a photo in the cloud storage when uploads go through signed URLs (target is then the
     * signed URL the upload callable returned); in the other mode the photo travels with the
     * submission itself and nothing is put here. Nobody waits for the result.
     */
    public void uploadPhotoToStorage(boolean signedUrl, File photo, String target) {
        if (signedUrl && photo != null && target != null && !target.isEmpty()) {
            uploadFileWithCallback(photo, target, stored -> { });
        }
    }

    /** attendance/new-attendance-v2: the signed attendance as data, with its photo and proof. */
    public jf.f_2<String> uploadAttendance(File photo, File proof, String jwt, String token) {
        return body(apiService.submitNewAttendance(photo, proof, new DataSlot(jwt), token));
    }


    // ---------------------------------------------------------------- attendance screen (work tab)

    /** attendance/list-attendance-v3: one page of the user's attendance records. */
    public jf.f_2<String> getRecordById(int offset, String token) {
        return body(apiService.listAttendance(new OffsetRequest(offset), token));
    }

    /** home/list-attendance: the user's latest attendance days (android.data: date, status), kept as check-in/out days. */
    public jf.f_2<String> getDeviceList(String token) {
        return body(apiService.listHomeAttendance(token));
    }

    /** user/emergency-contact: the user's emergency contacts. */
    public jf.f_2<String> getPermissionList(String token) {
        return body(apiService.getEmergencyContact(token));
    }

    /** users-home/get-data: one page of the user's home registrations. */
    public jf.f_2<String> getHistory(int offset, String token) {
        return body(apiService.getUsersHomeData(new OffsetOnly(offset), token));
    }

    /** attendance/nearestoffice with the signed location. */
    public jf.f_2<String> checkIn(String data, String token) {
        return body(apiService.getNearestOffice(new DataPayload(data), token));
    }

    /** user/profile of the signed-in user. */
    public jf.f_2<String> getNoteList(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** attendance/permissionreason: the reasons a permission can be asked for. */
    public jf.f_2<String> getOfficeList(String token) {
        return body(apiService.getPermissionReasons(token));
    }

    /** attendance/get-needed-justification: the counts the attendance summary shows. */
    public jf.f_2<String> getSummary(String token) {
        return body(apiService.getNeededJustification(token));
    }

    /** attendance/new-attendance-v2: the signed attendance, with its photo and proof when there are any. */
    public jf.f_2<String> submitRequest(File file, File proof, String data, String token) {
        return body(apiService.submitNewAttendance(file, proof, new DataSlot(data), token));
    }

    /** attendance/statuschecker-v2: the user's attendance status on the date. */
    public jf.f_2<String> requestStatus(Integer isFo, String timezone, String date, String token) {
        return body(apiService.checkAttendanceStatus(new IsFoTimezoneDate(isFo, timezone, date), token));
    }

    /** attendance/get-permission-rule of one permission: whether it needs a photo or proof. */
    public jf.f_2<String> getDetails(String id, String token) {
        return body(apiService.getPermissionRule(new IdHolder(id), token));
    }

    /** assist/update-user-wa with the signed phone number. */
    public jf.f_2<String> submitHp(String data, String token) {
        return body(apiService.updateUserWa(new DataBlock(data), token));
    }


    /** How many attendance logs wait on the device to be sent (the attendance screen's name). */
    public Observable<Integer> getPendingSyncCount() {
        return getPendingCount();
    }

    /** The newest attendance log kept on the device (the attendance screen's name). */
    public Observable<LocationLog> getLocationLogs() {
        return loadLatestLocation();
    }

    /** The first roster row kept on the device. */
    public Observable<JustificationStatus> watchConnection() {
        return offlineDataStore.getRoasterFirst();
    }

    /** How many roster rows are kept on the device (the attendance screen's name). */
    public Observable<Integer> getPermissionCount() {
        return getBalance();
    }

    /** Keeps one day's check-in/out status on the device. */
    public Observable<CalendarDay> saveCalendarDay(CalendarDay day) {
        return offlineDataStore.saveStatusCico(day);
    }


    /** attendance/get-needed-justification: the profile reply the justification screen keeps. */
    public jf.f_2<String> fetchEmployee(String token) {
        return body(apiService.getNeededJustification(token));
    }


    /** attendance/permissionreason: the reasons a justification can give. */
    public jf.f_2<String> getReasons(String token) {
        return body(apiService.getPermissionReasons(token));
    }

    /** attendance/submit-justification-request: the signed request, with its image and attachment. */
    public jf.f_2<String> postAbsence(File file, File attach, String data, String token) {
        return body(apiService.submitJustificationRequest(file, attach, new DataSlot(data), token));
    }


    /** attendance/get-justification-history: one page of the user's justification requests. */
    public jf.f_2<String> fetchRequest(int offset, String token) {
        return body(apiService.getJustificationHistory(new OffsetHolder(offset), token));
    }

    /** attendance/get-justification-history-detail of one justification request. */
    public jf.f_2<String> fetchApproval(String id, String token) {
        return body(apiService.getJustificationHistoryDetail(new IdOnly(id), token));
    }

    /** users-home/get-data: one page of the user's home registrations. */
    public jf.f_2<String> fetchAddresses(int offset, String token) {
        return body(apiService.getUsersHomeData(new OffsetOnly(offset), token));
    }


    /** users-home/registration: the signed home registration with its photo. */
    public jf.f_2<String> registerHome(File file, String data, String token) {
        return body(apiService.registerUsersHome(file, new DataSlot(data), token));
    }


    /** attendance/new-attendance-v2: the signed attendance with its photo and proof. */
    public jf.f_2<String> postStatus(File image, File proof, String data, String token) {
        return body(apiService.submitNewAttendance(image, proof, new DataSlot(data), token));
    }

    /** attendance/confirm: the signed confirmation with its proof. */
    public jf.f_2<String> postProof(File proof, String data, String token) {
        return body(apiService.confirmAttendance(proof, new DataItem(data), token));
    }


    /** user/profile of the signed-in user. */
    public jf.f_2<String> getProfile(String token) {
        return body(apiService.getUserProfile(token));
    }


    /** attendance/get-data-chart: the attendance counts of the current cut-off period. */
    public jf.f_2<String> getAttendanceChart(String token) {
        return body(apiService.getAttendanceChart(token));
    }

    // ---------------------------------------------------------------- site survey (tasks list screen)

    private static final String KEY_SITE_SURVEY_DATE = "site_survey_date";
    private static final String KEY_SITE_SURVEY_MODE = "site_survey_mode";

    /** How many survey rows (site_survey) of the task are kept on the device. */
    public Observable<Integer> countSummary(int idTask) {
        return offlineDataStore.getSiteSurveysForTask(idTask).map(java.util.List::size);
    }

    /** How many survey rows of the task hold a photo not uploaded yet. */
    public Observable<Integer> countUnits(int idTask) {
        return offlineDataStore.getSiteSurveyAttachmentsPending(idTask).map(java.util.List::size);
    }

    /** Drops the survey rows and predefined answers of a finished task. */
    public void deleteSurveyItems(int idTask) {
        offlineDataStore.deleteSiteSurveyByTask(idTask);
        offlineDataStore.deletePredefined(idTask, "sitesurvey");
    }

    /** On a new day every kept site survey task is set back to not working. */
    public void clearSessionData() {
        offlineDataStore.resetSiteSurveyDataWork();
    }

    /** The day (yyyy-MM-dd) the site survey list was last opened. */
    public void storeReminder(String date) {
        preferenceStore.putString(KEY_SITE_SURVEY_DATE, date);
    }

    public String getReminder() {
        return text(KEY_SITE_SURVEY_DATE);
    }

    public void saveDisplayMode(int mode) {
        preferenceStore.putInt(KEY_SITE_SURVEY_MODE, mode);
    }

    /** Finished survey rows whose data and photo are not uploaded yet. */
    public Observable<Integer> countPending() {
        return offlineDataStore.getPendingFinishedSiteSurveys().map(java.util.List::size);
    }

    /** Survey rows queued for upload and not uploaded yet. */
    public Observable<Integer> countApproved() {
        return offlineDataStore.getSiteSurveysProposedToUpload().map(java.util.List::size);
    }

    /** Site survey tasks kept on the device. */
    public Observable<Integer> countRejected() {
        return offlineDataStore.getSiteSurveyData().map(java.util.List::size);
    }

    /** How many rows of the task are kept in site_survey_data (0 or 1). */
    public Observable<Integer> leaveBalance(int idTask) {
        return offlineDataStore.getSiteSurveyDataByTask(idTask).map(java.util.List::size);
    }

    /** sitesurvey/save-detail: the signed rows and their photos ("empty" where none). */
    public jf.f_2<String> requestAccessToken(String data, String images, String token) {
        return body(apiService.saveSitesurveyDetail(new DataImages(data, images), token));
    }

    /** user/signout with the signed token that names the user and this device. */
    public jf.f_2<String> postRegisterDevice(String accessCode) {
        return body(apiService.signOut(new AccessCodeQuery(accessCode)));
    }

    /** sitesurvey/list-task: the user's site survey tasks. */
    public jf.f_2<String> fetchSurveyTasks(String token) {
        return body(apiService.listSitesurveyTasks(token));
    }

    /** sitesurvey/list-task-detail: the survey rows of one task. */
    public jf.f_2<String> fetchSurveyTaskDetail(String idTask, String token) {
        return body(apiService.getSitesurveyTaskDetail(new MasterIdRequest(idTask), token));
    }

    /** Survey rows not uploaded yet; the screen queues the finished ones. */
    public Observable<java.util.List<DropdownItem>> fetchSchedules() {
        return offlineDataStore.getUnuploadedSiteSurveys();
    }

    /** Survey rows queued for upload; pausing takes them off the queue. */
    public Observable<java.util.List<DropdownItem>> fetchMembers() {
        return offlineDataStore.getSiteSurveysProposedToUpload();
    }

    /** The next queued survey row to upload. */
    public Observable<DropdownItem> fetchPendingRecords() {
        return offlineDataStore.getFirstProposedSiteSurvey();
    }

    /** A predefined answer of a survey row (module, task, row, key, value, group). */
    public Observable<ApprovedRequest> submitLeaveRequest(ApprovedRequest predefined) {
        return offlineDataStore.savePredefined(predefined);
    }

    /** A downloaded site survey task. */
    public Observable<MedicalDraft> submitAttendanceRequest(MedicalDraft task) {
        return offlineDataStore.saveSiteSurveyData(task);
    }

    /** The task as the server now has it, by its id_task. */
    public Observable<MedicalDraft> deleteRecordRequest(MedicalDraft task, int idTask) {
        return offlineDataStore.updateSiteSurveyDataForTask(task, idTask);
    }

    /** A downloaded survey row. */
    public Observable<DropdownItem> submitRecordRequest(DropdownItem row) {
        return offlineDataStore.saveSiteSurvey(row);
    }

    /** The survey row with its new values and upload flags, by its id_task_detail. */
    public Observable<DropdownItem> updateRecordRequest(DropdownItem row, int idTaskDetail) {
        return offlineDataStore.updateSiteSurveyForTask(row, idTaskDetail);
    }

    /** Every site survey task kept on the device ("All"). */
    public Observable<java.util.List<MedicalDraft>> fetchOptions() {
        return offlineDataStore.getSiteSurveyData();
    }

    /** The kept site survey tasks of a status ("On Site" also takes the rejected ones). */
    public Observable<java.util.List<MedicalDraft>> findOptions(String status) {
        return offlineDataStore.getSiteSurveyDataByStatus(status);
    }

    // ---------------------------------------------------------------- car monitoring

    /** carmonitoring/add-plan: the signed plan (distance and reason) as data. */
    public jf.f_2<String> sendPlanRequest(String jwt, String token) {
        return body(apiService.addCarPlan(new DataRequest(jwt), token));
    }

    /** carmonitoring/list-request: the user's car requests from the offset. */
    public jf.f_2<String> fetchVouchers(int offset, String token) {
        return body(apiService.listCarMonitoringRequests(new OffsetOnly(offset), token));
    }

    /** carmonitoring/detail-request of one car request. */
    public jf.f_2<String> getCarDetail(String id, String token) {
        return body(apiService.getCarMonitoringRequestDetail(new IdSingle(id), token));
    }

    // ---------------------------------------------------------------- funds attachments

    /** advance-sip/get-attachment: the attachment rows the sub project's item cost asks for at the site. */
    public jf.f_2<String> searchAttachments(String subProject, String itemCost, Boolean isAdvance, String siteId, String token) {
        return body(apiService.getSipAttachment(new SipAttachmentQuery(subProject, itemCost, String.valueOf(isAdvance)), siteId, token));
    }

    /** advance-sip/get-attachment-clearance: the clearance rows (and the rejected ones) of the request with this hash. */
    public jf.f_2<String> fetchListing(String hash, String token) {
        return body(apiService.getAttachmentClearance(new IdRecord(hash), token));
    }

    /** advance-sip/submit or advance-sip/revise (by the form type): the signed form and attachments. */
    public jf.f_2<String> submitAttachment(String formType, String jwt, String token) {
        return body(apiService.submitOrReviseSip(new SipSubmission(jwt, formType), token));
    }

    /** advance-sip/submit-clearance: the signed hash, real amount and attachments. */
    public jf.f_2<String> submitAmount(String jwt, String token) {
        return body(apiService.submitClearance(new DataCarrier(jwt), token));
    }

    /** cloudstorage/get-upload-url-*: where to put a funds attachment under the folder. */
    public jf.f_2<String> checkUpload(String filename, String folder, String token) {
        return fetchUpload(filename, folder, token);
    }

    /** cloudstorage/complete-upload-*: registers the funds attachment put under the folder. */
    public jf.f_2<String> fetchUploadRecord(String filename, String folder, String token) {
        return fetchAttachment(filename, folder, token);
    }

    /** geotagging/submit-geotagging: the signed position of a geotagged funds photo. */
    public jf.f_2<String> submitLocation(String attachmentId, String jwt, String token) {
        return body(apiService.submitGeotagging(attachmentId, new DataCarrier(jwt), token));
    }


    // ---------------------------------------------------------------- assets (warehouse, carts, my assets, requests)

    /** The name stamped on a warehouse opname photo: the signed-in person's. */
    public String getStampText() {
        return getFullName();
    }

    /** asset/list-asset: the signed-in employee's own assets. */
    public jf.f_2<String> fetchSettings(String token) {
        return body(apiService.listAssets(token));
    }

    /** asset/request-asset: the assets the employee asked for (My Assets' request tab). */
    public jf.f_2<String> getRequestAsset(String token) {
        return body(apiService.getRequestAsset(token));
    }

    /** assets/list-asset-sending (the tab names the list): one page of the sending tab. */
    public jf.f_2<String> requestAssets(int offset, String status, String param, String search, String tab,
                                        String token) {
        return body(apiService.listAssetsByType(new OffsetParamSearchStatusTab(offset, status, param, search, tab),
                token));
    }

    /** assets/list-asset-assigning (the tab names the list): one page of the assigning tab. */
    public jf.f_2<String> submitTransfer(int offset, String status, String param, String search, String tab,
                                         String token) {
        return body(apiService.listAssetsByType(new OffsetParamSearchStatusTab(offset, status, param, search, tab),
                token));
    }

    /** assets/list-sending: the assets sent to this user, to receive. */
    public jf.f_2<String> fetchAssets(String token) {
        return body(apiService.listSendingAssets(token));
    }

    /** assets/list-assigning-temp: the assign cart. */
    public jf.f_2<String> checkStatus(String token) {
        return body(apiService.listAssigningTemp(token));
    }

    /** assets/list-sending-temp: the send cart. */
    public jf.f_2<String> fetchRequests(String token) {
        return body(apiService.listSendingTemp(token));
    }

    /** assets/clear-all-temp: empties the cart of the given status (Assigning, Sending). */
    public jf.f_2<String> loadDetail(String status, String token) {
        return body(apiService.clearAllTempAssets(new StatusEnvelope(status), token));
    }

    /** assets/clear-all-temp, as the send cart calls it. */
    public jf.f_2<String> postDepartment(String status, String token) {
        return body(apiService.clearAllTempAssets(new StatusEnvelope(status), token));
    }

    /** assets/remove-temp: takes one asset (the signed id_temp) out of a cart. */
    public jf.f_2<String> requestTempPass(String data, String token) {
        return body(apiService.removeTempAsset(new DataHolder(data), token));
    }

    /** assets/save-assign-send: assigns or sends a cart (the signed form). */
    public jf.f_2<String> postRequest(String data, String token) {
        return body(apiService.saveAssignSend(new PayloadHolder(data), token));
    }

    /** assets/list-employee: the employees an asset can be assigned to. */
    public jf.f_2<String> getSites(String token) {
        return body(apiService.listEmployees(token));
    }

    /** assets/fat: the PA FAT people of the region the signed form names. */
    public jf.f_2<String> getRegionSites(String data, String token) {
        return body(apiService.submitFat(new FatData(data), token));
    }

    /** assets/list-pcode: the project codes. */
    public jf.f_2<String> getSubregions(String token) {
        return body(apiService.listPcodes(token));
    }

    /** assets/region: the regions. */
    public jf.f_2<String> getCountries(String token) {
        return body(apiService.listRegions(token));
    }

    /** request-asset/get-request-asset: one page of the assets to request, filtered and searched. */
    public jf.f_2<String> fetchRequestHistory(int offset, String param, String search, String token) {
        return body(apiService.listRequestAssetItems(new OffsetFilterParamSearch(offset, param, "", search), token));
    }

    /** request-asset/get-request-asset, as the request cart reads it. */
    public jf.f_2<String> getRequestList(int offset, String param, String search, String token) {
        return body(apiService.listRequestAssetItems(new OffsetFilterParamSearch(offset, param, "", search), token));
    }

    /** request-asset/add-request-asset: puts an asset (its tag code) into the request cart. */
    public jf.f_2<String> submitRequest(String asset, String token) {
        return body(apiService.addRequestAsset(new DataHolder(asset), token));
    }

    /** request-asset/remove-request-asset: takes one row out of the request cart. */
    public jf.f_2<String> postRequestById(String id, String token) {
        return body(apiService.removeRequestAsset(new DataHolder(id), token));
    }

    /** request-asset/submit-request-asset: submits the cart for the requestor. */
    public jf.f_2<String> postUserRequest(String userId, String token) {
        return body(apiService.submitRequestAsset(new DataHolder(userId), token));
    }

    /** request-asset/clear-cart. */
    public jf.f_2<String> postRequest(String token) {
        return body(apiService.clearCart(token));
    }

    /** request-asset/index-request-asset: the requests of the given view (history). */
    public jf.f_2<String> fetchPage(String viewType, String token) {
        return body(apiService.listRequestAssets(new PayloadHolder(viewType), token));
    }

    /** request-asset/view-approval-request-asset: one request with its steps. */
    public jf.f_2<String> getApprovalDetail(String id, String token) {
        return body(apiService.viewApprovalRequestAsset(new DataHolder(id), token));
    }

    // ---------------------------------------------------------------- CSM CP product stock

    /** asset/list-csm-cp: the products held at a location. */
    public jf.f_2<String> fetchRegions(int locationId, String token) {
        return body(apiService.listCsmCp(new IdOrOffset(locationId), token));
    }

    /** asset/list-location: the locations. */
    public jf.f_2<String> fetchFilters(String token) {
        return body(apiService.listLocations(token));
    }

    /** asset/list-location-pic: the people in charge at a location. */
    public jf.f_2<String> fetchUsers(int locationId, String token) {
        return body(apiService.listLocationPic(locationId, token));
    }

    /** asset/assign-csm-cp: assigns a quantity of a product to an employee. */
    public jf.f_2<String> deleteItem(String sku, int qty, int origin, int userId, String token) {
        return body(apiService.assignCsmCp(sku, qty, origin, userId, token));
    }

    /** asset/send-csm-cp: sends a quantity of a product to another location's person. */
    public jf.f_2<String> saveItem(String sku, int qty, int origin, int destination, int userId, String token) {
        return body(apiService.sendCsmCp(sku, qty, origin, destination, userId, token));
    }

    // ---------------------------------------------------------------- HSE safety checklist (detail)

    /** How many safety checklist rows of the task are kept on the device. */
    public Observable<Integer> countByType(int idTask) {
        return offlineDataStore.getSafetyChecklistsByTask(idTask).map(java.util.List::size);
    }

    /** How many finished safety checklist rows wait to be uploaded, all tasks together. */
    public Observable<Integer> countTotal() {
        return offlineDataStore.getPendingSafetyChecklists().map(java.util.List::size);
    }

    /** Every safety checklist row of the task, in row order. */
    public Observable<java.util.List<app.config2.TaskDetail>> getItemsByType(int idTask) {
        return offlineDataStore.getSafetyChecklistsOrdered(idTask);
    }

    /** The safety checklist rows of the task in a filling state: "Empty Data" or "Data Saved". */
    public Observable<java.util.List<app.config2.TaskDetail>> getItemsByQuery(int idTask, String state) {
        return offlineDataStore.getSafetyChecklistsByTaskAndStatusFlag(idTask, state);
    }

    /** The safety checklist rows of the task whose status is the one given ("TL/Coord Approved", "Finish"). */
    public Observable<java.util.List<app.config2.TaskDetail>> getHistoryByQuery(int idTask, String status) {
        return offlineDataStore.getSafetyChecklistsByTaskAndStatus(idTask, status);
    }

    /** The safety checklist rows of the task whose data has been uploaded. */
    public Observable<java.util.List<app.config2.TaskDetail>> getDetails(int idTask) {
        return offlineDataStore.getUploadedSafetyChecklistsByTask(idTask);
    }

    /** The predefined answers of the task in the module. */
    public Observable<java.util.List<ApprovedRequest>> getFilteredItems(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module);
    }

    /** hse/task-detail-sc: the checklist rows of a safety checklist task. */
    public jf.f_2<String> getReports(int offset, String idTask, String token) {
        return body(apiService.getScTaskDetail(new OffsetMasterId(offset, idTask), token));
    }

    /** A safety checklist row fetched from the server, kept on the device. */
    public Observable<app.config2.TaskDetail> saveTaskDetail(app.config2.TaskDetail row) {
        return offlineDataStore.saveSafetyChecklist(row);
    }

    /** A predefined answer of a row (module, task, row, key, value, name). */
    public Observable<ApprovedRequest> saveApprovedRequest(ApprovedRequest predefined) {
        return offlineDataStore.savePredefined(predefined);
    }

    /** hse/save-detail: the signed answers and the photo of each row. */
    public jf.f_2<String> postSignedData(String data, String images, String token) {
        return body(apiService.saveHseDetail(new DataImages(data, images), token));
    }

    /** The safety checklist row's answer as the user changed it, by the row's id_task_detail. */
    public Observable<app.config2.TaskDetail> submitTaskDetail(app.config2.TaskDetail row, int idTaskDetail) {
        return offlineDataStore.updateSafetyChecklistForTask(row, idTaskDetail);
    }

    // ---------------------------------------------------------------- HSE SWMS (detail)

    /** How many SWMS rows of the task are kept on the device. */
    public Observable<Integer> countTaskDetails(int idTask) {
        return offlineDataStore.getSwmsByTask(idTask).map(java.util.List::size);
    }

    /** How many finished SWMS rows wait to be uploaded, all tasks together. */
    public Observable<Integer> countAllTaskDetails() {
        return offlineDataStore.getUnuploadedSwms().map(java.util.List::size);
    }

    /** The SWMS row's answer as the user changed it, by the row's id_task_detail. */
    public Observable<app.config2.TaskDetail> saveTaskDetail(app.config2.TaskDetail row, int idTaskDetail) {
        return offlineDataStore.updateSwmsForTask(row, idTaskDetail);
    }

    /** A SWMS row fetched from the server, kept on the device. */
    public Observable<app.config2.TaskDetail> updateTaskDetail(app.config2.TaskDetail row) {
        return offlineDataStore.saveSwms(row);
    }

    /** Every SWMS row of the task. */
    public Observable<java.util.List<app.config2.TaskDetail>> getTaskDetails(int idTask) {
        return offlineDataStore.getSwmsByTask(idTask);
    }

    /** The SWMS rows of the task in a filling state: "Empty Data" or "Data Saved". */
    public Observable<java.util.List<app.config2.TaskDetail>> getTaskDetailsByFilter(int idTask, String state) {
        return offlineDataStore.getSwmsByTaskAndStatusFlag(idTask, state);
    }

    /** The SWMS rows of the task whose status is the one given ("TL/Coord Approved", "Finish"). */
    public Observable<java.util.List<app.config2.TaskDetail>> getTaskDetailsByQuery(int idTask, String status) {
        return offlineDataStore.getSwmsByTaskAndStatus(idTask, status);
    }

    /** The SWMS rows of the task whose data has been uploaded. */
    public Observable<java.util.List<app.config2.TaskDetail>> getTaskDetailsByCategory(int idTask) {
        return offlineDataStore.getUploadedSwmsByTask(idTask);
    }

    /** The predefined answers of the task in the module. */
    public Observable<java.util.List<ApprovedRequest>> getApprovedRequests(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module);
    }

    /** hse/task-detail-swms: the checklist rows of a SWMS task. */
    public jf.f_2<String> fetchTasks(int offset, String idTask, String token) {
        return body(apiService.getSwmsTaskDetail(new OffsetMasterId(offset, idTask), token));
    }

    /** hse/save-detail-swms: the signed answers and the photo of each row. */
    public jf.f_2<String> requestAccess(String data, String images, String token) {
        return body(apiService.saveSwmsDetail(new DataImages(data, images), token));
    }

    // ---------------------------------------------------------------- HSE SIKA

    /** hse/nearestsite: the sites near the position carried by the signed data. */
    public jf.f_2<String> postLocation(String data, String token) {
        return body(apiService.getHseNearestSite(new DataPayload(data), token));
    }

    /** hse/refresh: the HSE status of the user. */
    public jf.f_2<String> fetchNearby(String token) {
        return body(apiService.refreshHse(token));
    }

    /** hse/submit-sika: a new SIKA task of the template at the picked site. */
    public jf.f_2<String> postReport(String idTemplate, String idSite, String token) {
        return body(apiService.submitSika(new IdTemplateSite(idTemplate, idSite), token));
    }

    /** hse/list-task-sika: a page of the user's SIKA tasks from the offset. */
    public jf.f_2<String> fetchByCode(int offset, String token) {
        return body(apiService.listSikaTasks(new OffsetMarker(offset), token));
    }

    /** hse/get-template-sika: the templates a new SIKA task can use. */
    public jf.f_2<String> fetchLocations(String token) {
        return body(apiService.getSikaTemplate(token));
    }

    /** Drops the predefined answers of a finished task in the module. */
    public void deletePredefined(int idTask, String module) {
        offlineDataStore.deletePredefined(idTask, module);
    }

    /** Drops the SIKA rows of a finished task. */
    public void deleteSikaByTask(int idTask) {
        offlineDataStore.deleteSikaByTask(idTask);
    }

    /** How many predefined answers of the task and module are kept on the device. */
    public Observable<Integer> readSettingValue(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module).map(java.util.List::size);
    }

    /** How many SIKA rows of the task are kept on the device. */
    public Observable<Integer> readCountValue(int idTask) {
        return offlineDataStore.getSikaByTask(idTask).map(java.util.List::size);
    }

    // ---------------------------------------------------------------- HSE SIKA groups

    /** Every SIKA row of the task. */
    public Observable<java.util.List<SIKAChecklistItem>> getChecklistItems(int idTask) {
        return offlineDataStore.getSikaByTaskId(idTask);
    }

    /** The groups of the task's SIKA rows. */
    public Observable<java.util.List<app.config2.Group>> getGroups(int idTask) {
        return offlineDataStore.getSikaGroups(idTask);
    }

    /** hse/task-detail-sika: the checklist rows of a SIKA task and the employee list. */
    public jf.f_2<String> getTasks(int offset, String idTask, String token) {
        return body(apiService.getSikaTaskDetail(new OffsetMasterId(offset, idTask), token));
    }

    /** How many entries of the employee list are kept. */
    public Observable<Integer> getResultCount() {
        return offlineDataStore.getEngineers().map(java.util.List::size);
    }

    /** A SIKA row fetched from the server, kept on the device. */
    public Observable<SIKAChecklistItem> insertChecklistItem(SIKAChecklistItem row) {
        return offlineDataStore.saveSika(row);
    }

    /** One entry of the employee list a row can pick its value from. */
    public Observable<Engineer> insertEngineer(Engineer engineer) {
        return offlineDataStore.saveEngineer(engineer);
    }

    /** A predefined answer of a SIKA row. */
    public Observable<ApprovedRequest> insertApprovedRequest(ApprovedRequest predefined) {
        return offlineDataStore.savePredefined(predefined);
    }

    /** Drops the employee list before it is synced again. */
    public void clearData() {
        offlineDataStore.clearEngineers();
    }

    /** hse/save-detail-sika: the signed answers and the photo of each row. */
    public jf.f_2<String> submitData(String data, String images, String token) {
        return body(apiService.saveSikaDetail(new DataImages(data, images), token));
    }

    /** The SIKA row's answer as the user changed it, by the row's id_task_detail. */
    public Observable<SIKAChecklistItem> updateChecklistItem(SIKAChecklistItem row, int idTaskDetail) {
        return offlineDataStore.updateSikaForTask(row, idTaskDetail);
    }

    // ---------------------------------------------------------------- HSE SIKA (detail)

    /** Every SIKA row of the task in the group. */
    public Observable<java.util.List<SIKAChecklistItem>> getChoices(int idTask, String group) {
        return offlineDataStore.getSikaByTaskGroup(idTask, group);
    }

    /** The entries of the employee list whose value contains the text. */
    public Observable<java.util.List<Engineer>> searchEntries(String text) {
        return offlineDataStore.searchEngineers(text);
    }

    /** The SIKA rows of the task and group in a filling state: "Empty Data" or "Data Saved". */
    public Observable<java.util.List<SIKAChecklistItem>> saveItem(int idTask, String state, String group) {
        return offlineDataStore.getSikaByTaskGroupAndStatusFlag(idTask, group, state);
    }

    /** The SIKA rows of the task and group whose status is the one given. */
    public Observable<java.util.List<SIKAChecklistItem>> updateItem(int idTask, String status, String group) {
        return offlineDataStore.getSikaByTaskGroupAndStatus(idTask, group, status);
    }

    /** The SIKA rows of the task and group whose data has been uploaded. */
    public Observable<java.util.List<SIKAChecklistItem>> removeItem(int idTask, String group) {
        return offlineDataStore.getUploadedSikaByTaskAndGroup(idTask, group);
    }

    /** The predefined answers of the task in the module. */
    public Observable<java.util.List<ApprovedRequest>> submitFeedback(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module);
    }

    /** The SIKA row's answer as the user changed it, by the row's id_task_detail. */
    public Observable<SIKAChecklistItem> submitForm(SIKAChecklistItem row, int idTaskDetail) {
        return offlineDataStore.updateSikaForTask(row, idTaskDetail);
    }

    // ---------------------------------------------------------------- HSE SWMS

    /** hse/submit-swms: a new SWMS task of the template. */
    public jf.f_2<String> search(String idTemplate, String token) {
        return body(apiService.submitSwms(new IdTemplateHolder(idTemplate), token));
    }

    /** hse/list-task-swms: a page of the user's SWMS tasks from the offset. */
    public jf.f_2<String> fetchByCategory(int offset, String token) {
        return body(apiService.listSwmsTasks(new OffsetMarker(offset), token));
    }

    /** hse/get-template-swms: the templates a new SWMS task can use. */
    public jf.f_2<String> fetchSummary(String token) {
        return body(apiService.getSwmsTemplate(token));
    }

    /** Drops the predefined answers of a finished task in the module. */
    public void updateNote(int idTask, String module) {
        offlineDataStore.deletePredefined(idTask, module);
    }

    /** How many predefined answers of the task and module are kept on the device. */
    public Observable<Integer> countByKey(int idTask, String module) {
        return offlineDataStore.getPredefinedByTaskAndModule(idTask, module).map(java.util.List::size);
    }

    /** How many SWMS rows of the task are kept on the device. */
    public Observable<Integer> countSwmsRows(int idTask) {
        return offlineDataStore.getSwmsByTask(idTask).map(java.util.List::size);
    }

    /** Drops the SWMS rows of a finished task. */
    public void deleteSwmsRows(int idTask) {
        offlineDataStore.deleteSwmsByTask(idTask);
    }

    // ---------------------------------------------------------------- site survey (groups of one task)

    /** The distinct groups of the task's survey rows. */
    public Observable<java.util.List<app.config2.Group>> getSurveyGroups(int idTask) {
        return offlineDataStore.getDistinctSiteSurveyGroups(idTask);
    }

    /** Survey rows of the task with a text value (the CSV export). */
    public Observable<Integer> getDeliveredCount(int idTask) {
        return offlineDataStore.getSiteSurveysWithText(idTask).map(java.util.List::size);
    }

    /** Whether the survey row is already kept (0 or 1). */
    public Observable<Integer> getReturnCount(int idTaskDetail) {
        return offlineDataStore.getSiteSurveysByTaskDetailId(idTaskDetail).map(java.util.List::size);
    }

    /** Survey rows of the task with a number value. */
    public Observable<Integer> getStockCount(int idTask) {
        return offlineDataStore.getSiteSurveysWithInt(idTask).map(java.util.List::size);
    }

    /** Survey rows of the task with a decimal value. */
    public Observable<Integer> getSoldCount(int idTask) {
        return offlineDataStore.getSiteSurveysWithDecimal(idTask).map(java.util.List::size);
    }

    /** Survey rows of the task with a date value. */
    public Observable<Integer> getPendingCount(int idTask) {
        return offlineDataStore.getSiteSurveysWithDate(idTask).map(java.util.List::size);
    }

    /** Survey rows of the task with a photo kept on the device (the zip export). */
    public Observable<Integer> getMaxCount(int idTask) {
        return offlineDataStore.getSiteSurveyAttachmentsByTask(idTask).map(java.util.List::size);
    }

    /** A downloaded survey row. */
    public Observable<DropdownItem> saveDropdownItem(DropdownItem row) {
        return offlineDataStore.saveSiteSurvey(row);
    }

    /** The task's survey rows with a photo kept on the device. */
    public Observable<java.util.List<DropdownItem>> getFirstList(int idTask) {
        return offlineDataStore.getSiteSurveyAttachmentsByTask(idTask);
    }

    /** Every survey row of the task. */
    public Observable<java.util.List<DropdownItem>> getSecondList(int idTask) {
        return offlineDataStore.getSiteSurveysByTask(idTask);
    }

    /** The site's work check-in, kept as an attendance row of the task. */
    public Observable<LocationLog> saveLocationLog(LocationLog log) {
        return offlineDataStore.saveAttendance(log);
    }

    /** sitesurvey/list-task-detail: the survey rows of one task. */
    public jf.f_2<String> searchTasks(String idTask, String token) {
        return fetchSurveyTaskDetail(idTask, token);
    }

    /** Work check-ins of the task on the day, without a photo. */
    public Observable<Integer> countMatches(String idTask, String date) {
        return offlineDataStore.getAttendanceWithoutFile(idTask, date).map(java.util.List::size);
    }

    // ---------------------------------------------------------------- funds request

    /** user/profile: the settings the funds screen keeps when it opens. */
    public jf.f_2<String> fetchPlatformConfig(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** advance-sip/get-requests: the user's funds requests from the offset, under the status filter. */
    public jf.f_2<String> fetchList(int offset, String filter, String token) {
        return body(apiService.listSipRequests(new OffsetMasterId(offset, filter), token));
    }

    /** advance-sip/get-project: the projects the user may ask funds for (the hash only when revising). */
    public jf.f_2<String> fetchProjectCodeList(String hash, String token) {
        return body(apiService.getProject(new DataCarrier(hash), token));
    }

    /** advance-sip/get-custodian: the custodians (PA) of the project. */
    public jf.f_2<String> fetchPaList(String projectCode, String token) {
        return body(apiService.getCustodian(new DataCarrier(projectCode), token));
    }

    /** advance-sip/get-sip-budget: the SIP budgets of the project held by the custodian. */
    public jf.f_2<String> fetchSipList(String projectCode, String token, String custodian) {
        return body(apiService.getTalroFen(projectCode, token, custodian));
    }

    /** advance-sip/get-site: the sites of the project under the SIP budget. */
    public jf.f_2<String> fetchSiteList(String projectCode, String token, String idSipBudget) {
        return body(apiService.getSite(new DataCarrier(projectCode), token, idSipBudget));
    }

    /** advance-sip/get-sow: the scopes of work of the project at the site under the SIP budget. */
    public jf.f_2<String> fetchSowList(String projectCode, String siteId, String token, String idSipBudget) {
        return body(apiService.getSow(new IdTemplateSite(projectCode, siteId), token, idSipBudget));
    }

    /** advance-sip/get-item-cost: the item costs of the SIP budget. */
    public jf.f_2<String> fetchCostList(String token, String idSipBudget) {
        return body(apiService.getItemCost(token, idSipBudget));
    }

    /** advance-sip/get-detail-item-cost: the details of one item cost of the SIP budget. */
    public jf.f_2<String> fetchDetailList(String token, String idSipBudget, String itemCost) {
        return body(apiService.getDetailItemCost(token, idSipBudget, itemCost));
    }


    // ---------------------------------------------------------------- grab voucher

    /** grab/list-pcode: the projects a voucher order can be charged to. */
    public jf.f_2<String> getProjects(String token) {
        return body(apiService.listGrabPcode(token));
    }

    /** grab/list-spm: the project managers a voucher order can be sent to. */
    public jf.f_2<String> getSpmList(String token) {
        return body(apiService.listGrabSpm(token));
    }

    /** grab/list-tl: the team leaders a voucher order can be sent to. */
    public jf.f_2<String> getUsers(String token) {
        return body(apiService.listGrabTl(token));
    }


    /** Survey rows whose photo is kept on the device and not uploaded yet (the upload screen). */
    public Observable<java.util.List<DropdownItem>> getDropdownItems() {
        return offlineDataStore.getPendingSiteSurveyAttachments();
    }


    // ---------------------------------------------------------------- forgot password, vacancy registration

    /** user/forgot with the signed email. */
    public jf.f_2<String> requestPasswordReset(String accessCode) {
        return body(apiService.forgotPassword(new AccessCodeOnly(accessCode)));
    }

    /** user/check-token-reset: whether the token of the reset link is still good. */
    public jf.f_2<String> checkTokenReset(String token) {
        return body(apiService.checkTokenReset(new AccessCodeRequest(token)));
    }

    /** user/reset-password with the signed token and new password. */
    public jf.f_2<String> resetPassword(String accessCode) {
        return body(apiService.resetPassword(new AccessCodeRequest(accessCode)));
    }

    /** agreement/get-app-privacy-policy-new: the notice the registration shows before the form. */
    public jf.f_2<String> getNotices() {
        return body(apiService.getPrivacyPolicy());
    }

    /** vacancy/cek-email: whether the email is free for a new candidate. */
    public jf.f_2<String> verifyAccount(String email) {
        return body(apiService.checkVacancyEmail(email));
    }

    /** vacancy/list-vacancy: the open vacancies. */
    public jf.f_2<String> fetchVacancies() {
        return body(apiService.listVacancies());
    }

    /** vacancy/detail-vacancy: the positions of one vacancy. */
    public jf.f_2<String> getVacancies(String idVacancy) {
        return body(apiService.getVacancyDetail(new IdSingle(idVacancy)));
    }

    /** vacancy/registration: the candidate's form, in RegistrationForm's order. */
    public jf.f_2<String> submitUpdateData(int idDetailVacancy, String email, String password, String ktp,
                                           String nama, String jenisKelamin, String hp, String tglLahir,
                                           String kotaAsal, String alamat, String education, String passportNo,
                                           String passportCountry, String expiredPassport, String availability,
                                           String joinDate, String salary, String foto, String ktpAttachment,
                                           String kkAttachment, String cvAttachment, String vaccine1Date,
                                           String vaccine1Attach, String vaccine2Date, String vaccine2Attach,
                                           String vaccine3Date, String vaccine3Attach, String certificates) {
        return body(apiService.registerVacancy(new RegistrationForm(idDetailVacancy, email, password, ktp, nama,
                jenisKelamin, hp, tglLahir, kotaAsal, alamat, education, passportNo, passportCountry,
                expiredPassport, availability, joinDate, salary, foto, ktpAttachment, kkAttachment, cvAttachment,
                vaccine1Date, vaccine1Attach, vaccine2Date, vaccine2Attach, vaccine3Date, vaccine3Attach,
                certificates)));
    }

    /** vacancy/upload-file: a candidate's document, filed under the email. */
    public jf.f_2<String> uploadVacancyFile(File file, String email, String filename, String remark) {
        return body(apiService.uploadVacancyFile(file, new EmailFilenameRemark(email, filename, remark)));
    }

    /** cloudstorage/complete-upload-*: the record of a certificate put under the prefix. */
    public jf.f_2<String> fetchVersionInfo(String filename, String prefix, String token) {
        return fetchAttachment(filename, prefix, token);
    }

    /** cloudstorage/get-upload-url-*: where to put a certificate file. */
    public jf.f_2<String> fetchDownloadInfo(String filename, String prefix, String token) {
        return fetchUpload(filename, prefix, token);
    }

    /** cloudstorage/is-file-exist for a certificate's path. */
    public jf.f_2<String> fetchDownloadUrl(String path, String token) {
        return fetchFile(path, token);
    }

    /** vacancy/list-skill of the registered candidate (the skill list screen). */
    public jf.f_2<String> getSkills(String username) {
        return body(apiService.listVacancySkills(username));
    }

    /** vacancy/list-skill of the registered candidate (the skill detail screen). */
    public jf.f_2<String> fetchList(String username) {
        return getSkills(getUsername());
    }

    /** vacancy/update-skill: one skill's level and years of experience. */
    public jf.f_2<String> submitRecord(int idSkill, String level, String experience, String phone) {
        return body(apiService.updateVacancySkill(new IdLevelExperience(idSkill, level, experience), getUsername()));
    }

    /** vacancy/finish: the candidate is done rating skills. */
    public jf.f_2<String> submitSkills(String username) {
        return body(apiService.finishVacancy(username));
    }

    // ---------------------------------------------------------------- employee application form

    /** agreement/get-app-privacy-policy-new: the notice of the EAF sign-in. */
    public jf.f_2<String> fetchNotice() {
        return body(apiService.getPrivacyPolicy());
    }

    /** user/eaf-authorized with the signed access code and password. */
    public jf.f_2<String> requestLogin(String accessCode) {
        return body(apiService.checkEafAuthorized(new AccessCodeForm(accessCode)));
    }

    public Observable<AdditionalEaf> insertEafRequest(AdditionalEaf additional) {
        return offlineDataStore.saveAdditionalEaf(additional);
    }

    public Observable<OtherEaf> insertOtherEaf(OtherEaf other) {
        return offlineDataStore.saveOtherEaf(other);
    }

    public Observable<Employee> insertEmployee(Employee employee) {
        return offlineDataStore.savePersonalEaf(employee);
    }

    /** The personal step's row (the EAF user id is the row id). */
    public Observable<Employee> getEmployee(int id) {
        return offlineDataStore.getPersonalEafById(id);
    }

    public Observable<Employee> fetchEmployee(int id) {
        return getEmployee(id);
    }

    public Observable<Employee> updateEmployee(Employee employee, int id) {
        return offlineDataStore.updatePersonalEafForTask(employee, id);
    }

    // Each step is sent signed to user/save-eaf, the personal and relation steps to user/update-eaf.
    private jf.f_2<String> saveEaf(String jwt, String token) {
        return body(apiService.saveEaf(new DataPayload(jwt), token));
    }

    private jf.f_2<String> updateEaf(String jwt, String token) {
        return body(apiService.updateEaf(new DataPayload(jwt), token));
    }

    public jf.f_2<String> postEncodedData(String jwt, String token) {
        return updateEaf(jwt, token);
    }

    public jf.f_2<String> submitReference(String jwt, String token) {
        return updateEaf(jwt, token);
    }

    public jf.f_2<String> submitEducation(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> submitFamilyEaf(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> submitReimbursement(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> submitLanguage(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> postRecord(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> requestVoucher(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> postAllowance(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> sendVerification(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> postAdditional(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    public jf.f_2<String> postSignedRequest(String jwt, String token) {
        return saveEaf(jwt, token);
    }

    /** user/upload-attachment: a document of the personal step, named and filed under the prefix. */
    public jf.f_2<String> uploadAttachment(File file, String name, String prefix, String token) {
        return body(apiService.uploadUserAttachment(file, new ActionPajakRemark(Integer.parseInt(prefix), name, token, "")));
    }

    /** assist/download: the person in charge of an area. */
    public jf.f_2<String> getAreaPic(String areaMapping, String token) {
        return body(apiService.getDownload(new IdLookup(areaMapping), token));
    }

    // The local rows of each step; the delete methods take a row's hash and tell whether it went.
    public Observable<Education> saveEducation(Education education) {
        return offlineDataStore.saveEducationEaf(education);
    }

    public Observable<List<Education>> getEducations() {
        return offlineDataStore.getEducationEafList();
    }

    public boolean isValidToken(String hash) {
        return offlineDataStore.deleteEducationEaf(hash);
    }

    public Observable<FamilyEaf> downloadFamilyEaf(FamilyEaf family) {
        return offlineDataStore.saveFamilyEaf(family);
    }

    public Observable<List<FamilyEaf>> getFamilyEafList() {
        return offlineDataStore.getFamilyEafList();
    }

    public boolean isSessionValid(String hash) {
        return offlineDataStore.deleteFamilyEaf(hash);
    }

    public Observable<DateRange> saveDetail(DateRange training) {
        return offlineDataStore.saveTrainingEaf(training);
    }

    public Observable<List<DateRange>> fetchReimbursements() {
        return offlineDataStore.getTrainingEafList();
    }

    public boolean checkAccess(String hash) {
        return offlineDataStore.deleteTrainingEaf(hash);
    }

    public Observable<LanguageEaf> saveLanguage(LanguageEaf language) {
        return offlineDataStore.saveLanguageEaf(language);
    }

    public Observable<List<LanguageEaf>> getLanguages() {
        return offlineDataStore.getLanguageEafList();
    }

    public boolean isValidInput(String hash) {
        return offlineDataStore.deleteLanguageEaf(hash);
    }

    public Observable<ExperienceEaf> recordItemOpen(ExperienceEaf experience) {
        return offlineDataStore.saveExperienceEaf(experience);
    }

    public Observable<List<ExperienceEaf>> fetchItems() {
        return offlineDataStore.getExperienceEafList();
    }

    public boolean validateCode(String hash) {
        return offlineDataStore.deleteExperienceEaf(hash);
    }

    public Observable<RelationItem> saveRelationItem(RelationItem relation) {
        return offlineDataStore.saveRelationEaf(relation);
    }

    public Observable<List<RelationItem>> getRelationItems() {
        return offlineDataStore.getRelationEafList();
    }

    public boolean checkCode(String hash) {
        return offlineDataStore.deleteRelationEaf(hash);
    }

    public Observable<EmergencyContact> saveEmergencyContact(EmergencyContact relative) {
        return offlineDataStore.saveRelativeEaf(relative);
    }

    public Observable<List<EmergencyContact>> getEmergencyContacts() {
        return offlineDataStore.getRelativeEafList();
    }

    public boolean isEligible(String hash) {
        return offlineDataStore.deleteRelativeEaf(hash);
    }

    public Observable<Allowance> saveAllowance(Allowance allowance) {
        return offlineDataStore.saveAllowanceEaf(allowance);
    }

    public Observable<List<Allowance>> getAllowances() {
        return offlineDataStore.getAllowanceEafList();
    }

    public boolean isValid(String hash) {
        return offlineDataStore.deleteAllowanceEaf(hash);
    }

    public Observable<Acknowledgment> saveAcknowledgment(Acknowledgment acknowledgment) {
        return offlineDataStore.saveAcknowledgment(acknowledgment);
    }

    public Observable<List<Acknowledgment>> loadAcknowledgments() {
        return offlineDataStore.getAcknowledgmentList();
    }

    public boolean checkValue(String hash) {
        return offlineDataStore.deleteAcknowledgment(hash);
    }

    /** The additional step: the answer typed for question id, then the row and its answer. */
    public Observable<AdditionalEaf> syncQuestion(String answer, int id) {
        return offlineDataStore.saveAdditionalEafUpdate(answer, id);
    }

    /** The row as stored now, once (the query emits again on every later save of the table). */
    public Observable<AdditionalEaf> getQuestionAnswer(int id) {
        return offlineDataStore.getAdditionalEafById(id).take(1);
    }

    public Observable<String> fetchQuestionText(int id) {
        return offlineDataStore.getAdditionalEafAnswer(id);
    }

    /** The other step: the option picked and the text typed for question id. */
    public Observable<OtherEaf> submitAnswer(int option, String text, int id) {
        return offlineDataStore.updateOtherEafForTask(option, text, id);
    }

    /** The row as stored now, once (the query emits again on every later save of the table). */
    public Observable<OtherEaf> fetchOtherEaf(int id) {
        return offlineDataStore.getOtherEafById(id).take(1);
    }

    public Observable<Integer> getAnswerAt(int id) {
        return offlineDataStore.getOtherEafAnswerFirst(id);
    }

    public Observable<String> getAnswerTextAt(int id) {
        return offlineDataStore.getOtherEafAnswerSecond(id);
    }

    /** agreement/get-agreement: the text of a form section by its title. */
    public jf.f_2<String> fetchSectionData(String title) {
        return body(apiService.getAgreement(title));
    }

    /**
     * The DISC voucher of the signed-in candidate. ApiService names no path for it; it is asked
     * at disc/get-voucher with the EAF token.
     */
    public jf.f_2<String> fetchVoucher(String token) {
        FormParams formData = new FormParams();
        formData.putString("token", token);
        return body(new ApiRequestBuilder.Builder()
                .url(ApiService.baseUrl + "disc/get-voucher")
                .method(Request.Method.POST)
                .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                .params(formData)
                .build());
    }

    // ---------------------------------------------------------------- DISC test

    /** disc/get-disc: the test of a voucher, with the token of the screen it comes from. */
    public jf.f_2<String> fetchExam(String voucher, String token) {
        return body(apiService.getDiscount(new DataPayload(voucher), token));
    }

    public jf.f_2<String> fetchStepResult(String voucher, String token) {
        return fetchExam(voucher, token);
    }

    /** disc/submit-disc: the signed answers. */
    public jf.f_2<String> sendAnswer(String jwt, String token) {
        return body(apiService.submitDiscount(new DataPayload(jwt), token));
    }

    public Observable<Question> saveExamAnswer(Question question) {
        return offlineDataStore.saveDisc(question);
    }

    public Observable<Question> insertQuestion(Question question) {
        return offlineDataStore.saveDisc(question);
    }

    /** The stored questions, once: the stepper appends each list it gets (the query emits on every save). */
    public Observable<List<Question>> getQuestions() {
        return offlineDataStore.getDiscs().take(1);
    }

    /** The answer picked for one question of the test. */
    public Observable<Question> getItem(String answer, int idDetailTest) {
        return offlineDataStore.saveDiscUpdate(answer, idDetailTest);
    }

    public void markExamStarted() {
        preferenceStore.putBoolean(KEY_EXAM_STARTED, true);
    }


    /** sitesurvey/attendance: the signed productivity check-in of a task with its photo (Base64). */
    public jf.f_2<String> submitSurveyAttendance(String data, String file, String token) {
        return body(apiService.submitSitesurveyAttendance(new DataSlot(data), file, token));
    }


    // ---------------------------------------------------------------- site survey (rows of one group)

    /** Every survey row of the task's group. */
    public Observable<java.util.List<DropdownItem>> getMedicalRequests(int idTask, String group) {
        return offlineDataStore.getSiteSurveysByTaskAndGroup(idTask, group);
    }

    /** The group's rows in a filling state: "Empty Data" or "Data Saved". */
    public Observable<java.util.List<DropdownItem>> getMedicalRequestsByDate(int idTask, String group, String state) {
        return offlineDataStore.getSiteSurveysByTaskGroupAndStatusFlag(idTask, group, state);
    }

    /** The group's rows whose status is the one given ("Review", "Finish"). */
    public Observable<java.util.List<DropdownItem>> getMedicalRequestsByStatus(int idTask, String group, String status) {
        return offlineDataStore.getSiteSurveysByTaskGroupAndStatus(idTask, group, status);
    }

    /** The group's rows whose data and photo are uploaded. */
    public Observable<java.util.List<DropdownItem>> getMedicalRequestsByType(int idTask, String group) {
        return offlineDataStore.getUploadedSiteSurveysByTaskAndGroup(idTask, group);
    }

    /** The task's rows that take the latitude of the position. */
    public Observable<java.util.List<DropdownItem>> deleteMedicalRequest(int idTask) {
        return offlineDataStore.getSiteSurveysWithLatitude(idTask);
    }

    /** The task's rows that take the longitude of the position. */
    public Observable<java.util.List<DropdownItem>> approveMedicalRequest(int idTask) {
        return offlineDataStore.getSiteSurveysWithLongitude(idTask);
    }

    /** The predefined answers of the task in the module. */
    public Observable<java.util.List<ApprovedRequest>> rejectMedicalRequest(int idTask, String module) {
        return offlineDataStore.getPredefinedForTaskAndModule(idTask, module);
    }

    /** The survey row as the user filled it, by its id_task_detail. */
    public Observable<DropdownItem> submitMedicalRequest(DropdownItem row, int idTaskDetail) {
        return offlineDataStore.updateSiteSurveyForTask(row, idTaskDetail);
    }

    /** The site survey task with its new state, by its id_task. */
    public Observable<MedicalDraft> saveMedicalDraft(MedicalDraft task, int idTask) {
        return offlineDataStore.updateSiteSurveyDataForTask(task, idTask);
    }


    /** asset/my-csm-cp: the CSM CP products the signed-in person holds. */
    public jf.f_2<String> fetchMyCsmCp(String token) {
        return body(apiService.listMyCsmCp(token));
    }

    /** asset/sending-csm-cp: the CSM CP products sent to the signed-in person, to receive. */
    public jf.f_2<String> fetchDetails(String token) {
        return body(apiService.listSendingCsmCp(token));
    }

    /** asset/assigning-csm-cp: the CSM CP products assigned to the signed-in person. */
    public jf.f_2<String> getInventoryList(String token) {
        return body(apiService.listAssigningCsmCp(token));
    }

    /** asset/receive-csm-cp: receives the product with this sku. */
    public jf.f_2<String> submit(String sku, String token) {
        return body(apiService.receiveCsmCp(sku, token));
    }

    /** asset/store-csm-cp: stores the product with this sku at the location. */
    public jf.f_2<String> updateItem(String sku, Integer locationId, String token) {
        return body(apiService.storeCsmCp(sku, locationId, token));
    }


    // ---------------------------------------------------------------- QR scanner

    /** asset/check-my-asset: the scanned asset, if it is the user's, with its id and status. */
    public jf.f_2<String> fetchItem(int idAsset, String token) {
        return body(apiService.checkMyAsset(new AssetIdHolder(String.valueOf(idAsset)), token));
    }

    /** assets/save-logbook-temp: the scanned asset into the assigning (0) or sending (1) cart, signed. */
    public jf.f_2<String> updateStatus(String data, String token) {
        return body(apiService.saveLogbookTemp(new DataHolder(data), token));
    }

    /** geotagging/details-gcs: the geotagged photo behind the scanned hash. */
    public jf.f_2<String> fetchReport(String hash, String token) {
        return body(apiService.getGeotaggingDetails(new Preview(hash), token));
    }

    /** epatrol/move: the patrol checkpoint scanned at the position. */
    public jf.f_2<String> submitRecord(String latitude, String longitude, String postId, String token) {
        return submitPin(latitude, longitude, postId, token);
    }


    /** grab/listorders: the user's voucher orders, one page from the given number. */
    public jf.f_2<String> getVoucherList(int page, String token) {
        return body(apiService.listGrabOrders(new PageNumber(page), token));
    }

    /** grab/detail-voucher: one voucher order with its lines, by its request id. */
    public jf.f_2<String> getVoucherHistoryDetail(String id, String token) {
        return body(apiService.getGrabVoucherDetail(new MasterIdOnly(id), token));
    }

    /** grab/view-code: the code of one approved voucher line, asked with the signed voucher id. */
    public jf.f_2<String> generateVoucherCode(String jwt, String token) {
        return body(apiService.viewGrabCode(new DataRecord(jwt), token));
    }

    /** grab/createorder: the signed order (user, project, manager and the cart's vouchers). */
    public jf.f_2<String> postOrders(String jwt, String token) {
        return body(apiService.createGrabOrder(new DataNode(jwt), token));
    }

    /** The vouchers waiting in the cart (grab_voucher table). */
    public Observable<java.util.List<GrabVoucher>> getVouchers() {
        return offlineDataStore.getGrabVouchers();
    }

    /** Keeps one more voucher in the cart. */
    public Observable<GrabVoucher> grabVoucher(GrabVoucher voucher) {
        return offlineDataStore.saveGrabVoucher(voucher);
    }

    /** Takes the voucher with this hash out of the cart; true when done. */
    public boolean validateOrders(String hash) {
        return offlineDataStore.deleteGrabVoucher(hash);
    }

    /** Empties the cart once its orders were sent. */
    public void clearOrders() {
        offlineDataStore.clearGrabVouchers();
    }

    /** The number of vouchers in the cart, counted now (the cart icon's badge). */
    public java.util.Optional<Integer> pendingCount() {
        return java.util.Optional.of(offlineDataStore.getGrabVouchers().blockingFirst().size());
    }

    /** The number of vouchers kept in the cart. */
    public Observable<Integer> getSavedId() {
        return offlineDataStore.getGrabVouchers().map(java.util.List::size);
    }


    /**
     * user/upload-attachment: the file the EAF preview shows, under its name and the prefix (the
     * candidate's user id), with the EAF token; the signed-in user id goes along as the remark.
     */
    public jf.f_2<String> uploadFile(File file, String name, String prefix, String userId) {
        return body(apiService.uploadUserAttachment(file,
                new ActionPajakRemark(Integer.parseInt(prefix), name, getTokenEaf(), userId)));
    }

    // ---------------------------------------------------------------- SIP advance and clearance

    /** sip/list-tracker-advance: the user's SIP entries from the offset (filter "clearance" for the clearance tab). */
    public jf.f_2<String> fetchItems(int offset, String filter, String search, String token) {
        return body(apiService.listSipTrackerAdvance(new OffsetFilterParamSearch(offset, filter, "", search), token));
    }

    /** sip/get-category-new: the categories, vendors, operators, regions and project codes the picks so far allow. */
    public jf.f_2<String> getFilterOptions(String vendor, String operator, String projectCode, String token) {
        return body(apiService.getSipCategories(new CategoryQuery(vendor, operator, projectCode), token));
    }

    /** sip/get-data-entry: the fields of a new SIP entry of the category. */
    public jf.f_2<String> getMaterialList(int offset, String category, String token) {
        return body(apiService.getSipDataEntry(new OffsetMasterId(offset, category), token));
    }

    /** sip/view-edit-request: the fields of a SIP entry already sent, with their values. */
    public jf.f_2<String> getRequestForm(int offset, String id, String token) {
        return body(apiService.viewSipEditRequest(new OffsetMasterId(offset, id), token));
    }

    /** sip/submit-request-new: the signed entry and its attachments (a JSON array of files). */
    public jf.f_2<String> submitMaterialRequest(String jwt, String files, String token) {
        return body(apiService.submitSipRequest(new DataImages(jwt, files), token));
    }

    /** sip/edit-sip-advance: the entry's id, the signed data and its attachments. */
    public jf.f_2<String> submitMaterialReceive(String id, String jwt, String files, String token) {
        return body(apiService.editSipAdvance(new IdActionReason(id, jwt, files), token));
    }

    /** sip/list-tracker-detail: the items of one SIP entry (the clearance detail). */
    public jf.f_2<String> searchSipRecords(int offset, String id, String token) {
        return body(apiService.getSipTrackerDetail(new OffsetMasterId(offset, id), token));
    }

    /** sip/edit-sip-advance for a clearance: the entry's id, the signed data and the attachments. */
    public jf.f_2<String> postDataRequest(String id, String type, String jwt, String files, String note, String token) {
        return body(apiService.editSipAdvance(new IdActionReason(id, jwt, files), token));
    }


    // ---------------------------------------------------------------- medical reimbursement

    /** The attachments of the medical reimbursement draft (medical_reimb_attach table). */
    public Observable<java.util.List<MedicalReimbAttachment>> getCategories() {
        return offlineDataStore.getMedicalReimbAttachments();
    }

    /** The clinic visits of the medical reimbursement draft (medical_reimb_clinic table). */
    public Observable<java.util.List<MedicalReimbClinic>> getBudgets() {
        return offlineDataStore.getMedicalReimbClinics();
    }

    /** Keeps one uploaded attachment in the draft. */
    public Observable<MedicalReimbAttachment> submitRequest(MedicalReimbAttachment attachment) {
        return offlineDataStore.saveMedicalReimbAttach(attachment);
    }

    /** Keeps one clinic visit in the draft. */
    public Observable<MedicalReimbClinic> submitItem(MedicalReimbClinic clinic) {
        return offlineDataStore.saveMedicalReimbClinic(clinic);
    }

    /** Takes the attachment with this id out of the draft; true when done. */
    public boolean hasPendingCategory(int id) {
        return offlineDataStore.deleteMedicalReimbAttach(id);
    }

    /** Takes the clinic visit with this id out of the draft; true when done. */
    public boolean hasPendingRecord(long id) {
        return offlineDataStore.deleteMedicalReimbClinic(id);
    }

    /** Empties the draft's clinic visits once the request was sent. */
    public void clearClinicItems() {
        offlineDataStore.clearMedicalReimbClinic();
    }

    /** Empties the draft's attachments once the request was sent. */
    public void clearAttachmentItems() {
        offlineDataStore.clearMedicalReimbAttach();
    }

    /** The signed-in user's full name. */
    public String getUserName() {
        return getFullName();
    }

    /** cloudstorage/get-upload-url-*: where to put a reimbursement attachment under the folder. */
    public jf.f_2<String> requestUpload(String filename, String folder, String token) {
        return fetchUpload(filename, folder, token);
    }

    /** cloudstorage/complete-upload-*: registers the reimbursement attachment put under the folder. */
    public jf.f_2<String> getAttachment(String filename, String folder, String token) {
        return fetchAttachment(filename, folder, token);
    }

    /** reimbursement-medical/submit-add-form: the request (master), its clinic visits (detail) and attachments, as JSON. */
    public jf.f_2<String> submitForm(String master, String details, String attachments, String token) {
        return body(apiService.submitMedicalReimbursement(master, details, attachments, token));
    }

    /** How many SIKA rows of the task are kept on the device. */
    public Observable<Integer> countSikaRows(int idTask) {
        return offlineDataStore.getSikaByTask(idTask).map(java.util.List::size);
    }

    /** How many finished SIKA rows wait to be uploaded, all tasks together. */
    public Observable<Integer> countPendingSika() {
        return offlineDataStore.getPendingFinishedSikas().map(java.util.List::size);
    }


    /** assets/list-asset-wh (the tab names the list): one page of the warehouse tab. */
    public jf.f_2<String> fetchApprovals(int offset, String status, String param, String search, String tab,
                                         String token) {
        return body(apiService.listAssetsByType(new OffsetParamSearchStatusTab(offset, status, param, search, tab),
                token));
    }

    /** assets/save-logbook-temp: puts a warehouse asset into the assign or send cart (the signed form). */
    public jf.f_2<String> submitApprovalStatus(String data, String token) {
        return body(apiService.saveLogbookTemp(new DataHolder(data), token));
    }

    // ---------------------------------------------------------------- certificates and documentation

    /** user/certificate: the user's certificates from the offset (under the parent, "" for all). */
    public jf.f_2<String> fetchAttachments(int offset, String parent, String token) {
        return body(apiService.getCertificate(new OffsetParent(offset, parent), token));
    }

    /** user/wah-certificate: the user's work-at-height certificate (its file's URL and number). */
    public jf.f_2<String> searchContacts(String token) {
        return body(apiService.getWahCertificate(token));
    }

    /** documentation/get-data: the folders and files under the parent folder ("" for the top). */
    public jf.f_2<String> searchAttachments(int offset, String parent, String token) {
        return body(apiService.getDocumentation(new OffsetParent(offset, parent), token));
    }


    // ---------------------------------------------------------------- resignation

    /** resign/list-tracker: the user's own resignation requests. */
    public jf.f_2<String> getResignTracker(String token) {
        return body(apiService.listResignTracker(token));
    }

    /** resign/cancel-resign: withdraws the user's resignation request. */
    public jf.f_2<String> getResignation(int id, String token) {
        return body(apiService.cancelResign(new IdOrOffset(id), token));
    }

    /** exit-clearance/get-exit-reason: the reasons a resignation or exit clearance can give. */
    public jf.f_2<String> getExitReasons(String token) {
        return body(apiService.getExitReasons(token));
    }

    /** exit-clearance/get-exit-factor: the factors of one exit reason. */
    public jf.f_2<String> getFactors(int reasonId, String token) {
        return body(apiService.getExitFactor(new ExitReasonQuery(reasonId), token));
    }

    /** resign/submit-resign: last day, reason, factor, remark, comments, the agreement and the signature file. */
    public jf.f_2<String> postForm(String lastDay, int reason, int factor, String remark, String department,
                                   String company, int agreement, int signature, String token) {
        return body(apiService.submitResign(new ApprovalRecord(lastDay, reason, factor, remark, department,
                company, agreement, signature), token));
    }

    /** agreement/get-app-resign: the agreement text the resignation signs. */
    public jf.f_2<String> getArticles() {
        return body(apiService.getAppResign());
    }

    /** cloudstorage/get-upload-url-*: where to put the signature file under the folder. */
    public jf.f_2<String> getUploadUrl(String filename, String folder, String token) {
        return fetchUpload(filename, folder, token);
    }

    /** Puts the file to the signed URL; the outcome is not awaited. */
    public void uploadToUrl(boolean signed, File file, String url) {
        uploadFileWithCallback(file, url, stored -> { });
    }

    /** assist/download: the stored file at the path, as base64 data. */
    public jf.f_2<String> getFileContent(String path, String token) {
        return body(apiService.getDownload(new IdLookup(path), token));
    }

    /** cloudstorage/complete-upload-*: registers the signature file put under the folder. */
    public jf.f_2<String> getAttachmentInfo(String filename, String folder, String token) {
        return fetchAttachment(filename, folder, token);
    }

    // ---------------------------------------------------------------- candidates and interviews

    /** vacancy/get-access-module: whether the user manages interviews, and the interviewers. */
    public jf.f_2<String> fetchInterviewers(String token) {
        return body(apiService.getAccessModule(token));
    }

    /** vacancy/list-applicant: the applicants of the category from the offset, the field matching the query. */
    public jf.f_2<String> fetchApplicants(int offset, String category, String field, String query, String token) {
        return body(apiService.listApplicants(new OffsetFilterParamSearch(offset, category, field, query), token));
    }

    /** vacancy/view-interview-negotiation: the vacancies the applicant is interviewed or negotiated for. */
    public jf.f_2<String> fetchApplicantVacancies(String userId, String token) {
        return body(apiService.viewInterviewNegotiation(new IdOrOffset(Integer.valueOf(userId)), token));
    }

    /** vacancy/set-interviewer: the interviewer, screening date and step of the applied vacancy. */
    public jf.f_2<String> assignInterviewer(int idApplyVacancy, int interviewer, String date, int priority, String token) {
        return body(apiService.setVacancyInterviewer(new VacancyInterviewDate(idApplyVacancy, interviewer, date, priority), token));
    }

    /** vacancy/view-detail: the candidate's profile, skills and interview results. */
    public jf.f_2<String> getEmployeeDetail(int userId, String token) {
        return body(apiService.getVacancyViewDetail(new IdSingle(String.valueOf(userId)), token));
    }

    /** vacancy/submit-negotiation: the negotiation result of the applied vacancy. */
    public jf.f_2<String> updateSkillLevel(int idApplyVacancy, int userId, String negotiation, String token) {
        return body(apiService.submitVacancyNegotiation(new NegotiationForm(idApplyVacancy, userId, negotiation), token));
    }

    /** vacancy/submit-technical-interview: the call result and the skills the interviewer rated. */
    public jf.f_2<String> updateSkillExperience(int idApplyVacancy, int userId, String result, String skills, String token) {
        return body(apiService.submitTechnicalInterview(new UserSkillData(idApplyVacancy, userId, result, skills), token));
    }


    // ---------------------------------------------------------------- exit clearance

    /** exit-clearance/get-authorized: whether the user may file an exit clearance now. */
    public jf.f_2<String> fetchAttachments(String token) {
        return body(apiService.getSoldaVanAuthorized(token));
    }

    /** exit-clearance/list-tracker: the user's own exit clearances. */
    public jf.f_2<String> checkAttachment(String token) {
        return body(apiService.listSoldaVanTracker(token));
    }

    /** exit-clearance/list-tracker-detail: one exit clearance with its assets, amounts, steps and attachments. */
    public jf.f_2<String> searchItems(String id, String token) {
        return body(apiService.getSoldaVanTrackerDetail(new IdOnly(id), token));
    }

    /** exit-clearance/get-exit-factor: the factors of one exit reason. */
    public jf.f_2<String> fetchCatalogItem(int reasonId, String token) {
        return getFactors(reasonId, token);
    }

    /** exit-clearance/get-exit-reason: the reasons an exit clearance can give. */
    public jf.f_2<String> fetchOrders(String token) {
        return getExitReasons(token);
    }

    /** exit-clearance/submit-ec: reason, factor, remark and the department's and company's comments. */
    public jf.f_2<String> updateItem(int reason, int factor, String remark, String department, String company,
                                     String token) {
        return body(apiService.submitSoldaVan(new ApprovalForm(reason, factor, remark, department, company), token));
    }

    // ---------------------------------------------------------------- employee requisition

    /** vacancy/detail-er-needed: the site codes (projects) and positions a requisition may name. */
    public jf.f_2<String> getLookups(String token) {
        return body(apiService.getErNeededDetail(token));
    }

    /** Puts a filled requisition into the cart (the local employee_requisition table). */
    public Observable<app.config2.CartItem> submitCartItem(app.config2.CartItem item) {
        return offlineDataStore.saveEmployeeRequisition(item);
    }

    /** The requisitions in the cart. */
    public Observable<List<app.config2.CartItem>> fetchResults() {
        return offlineDataStore.getEmployeeRequisitions();
    }

    /** How many requisitions the cart holds (the badge of the cart menu). */
    public Observable<Integer> countRequisitions() {
        return offlineDataStore.getEmployeeRequisitions().map(List::size);
    }

    /** Empties the cart; true when it was emptied. */
    public boolean checkPermission() {
        return offlineDataStore.clearEmployeeRequisitions();
    }

    /** Takes the requisition with this hash out of the cart; true when it was removed. */
    public boolean validateToken(String hash) {
        return offlineDataStore.deleteEmployeeRequisition(hash);
    }

    /** vacancy/detail-er-submited: sends the cart (the signed list of requisitions). */
    public jf.f_2<String> postResult(String jwt, String token) {
        return body(apiService.getErSubmittedDetail(new DataNode(jwt), token));
    }

    /** vacancy/list-er: the user's requisitions. */
    public jf.f_2<String> getItems(String token) {
        return body(apiService.listEr(token));
    }


    /** advance-sip/get-request-detail: one funds request (by its hash) with its steps and attachments. */
    public jf.f_2<String> fetchFundsDetail(String hash, String token) {
        return body(apiService.getSipRequestDetail(new IdRecord(hash), token));
    }


    // ---------------------------------------------------------------- asset request approval

    /** request-asset/index-request-asset: the requests of the given view ("approval": those the user decides). */
    public jf.f_2<String> fetchApprovals(String viewType, String token) {
        return body(apiService.listRequestAssets(new PayloadHolder(viewType), token));
    }

    /** user/profile, read again by the asset approval list, which keeps it. */
    public jf.f_2<String> fetchPendingApprovals(String token) {
        return body(apiService.getUserProfile(token));
    }

    /** request-asset/view-approval-request-asset: one request with its assets and steps. */
    public jf.f_2<String> fetchApprovalList(String id, String token) {
        return body(apiService.viewApprovalRequestAsset(new DataHolder(id), token));
    }

    /** request-asset/approval: the decision (id, action, data[{id}], remark, leaders) as the request body. */
    public jf.f_2<String> submitApproval(String data, String token) {
        return body(apiService.approveRequestAsset(new PayloadHolder(data), token));
    }

    /** request-asset/get-leader-responsible-option: the team leaders and project managers to pick from. */
    public jf.f_2<String> fetchTaggedItems(String token) {
        return body(apiService.getLeaderResponsibleOptions(token));
    }

    /** exit-clearance/list-approval-detail: the request whose people (user) and categories the search lists. */
    public jf.f_2<String> fetchItems(String id, String token) {
        return body(apiService.getSoldaVanApprovalDetail(new IdOnly(id), token));
    }

    /**
     * After an asset decision: the signed-in user's profile (user/profile) is read again and kept,
     * as the asset approval list keeps it on every return. Nothing is reported.
     */
    public void updateLocalData() {
        fetchProfile(getToken())
                .q(json -> new com.google.gson.Gson().fromJson(json, api.employee.EmployeeResponse.class))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::keepProfile, error -> { });
    }

    private void keepProfile(api.employee.EmployeeResponse reply) {
        if (reply.isSuccess() && reply.getResult() != null && !reply.getResult().isEmpty()) {
            api.employee.EmployeeProfile p = reply.getResult().get(0).getAndroid();
            saveProfile(p.getFullname(), p.getNwAssignment(), p.getPosition(), p.getDepartment(),
                    p.getProjectName(), p.getProject(), p.getLeader(), p.getProjmanager(),
                    p.getContractStart(), p.getContractEnd(), p.getEmail(), p.getPhone(),
                    p.getLocation(), p.getFoto(), p.getFaceDetector(), p.getHpIsVerified(),
                    p.getDisableCameraSiteSurvey(), p.getEmergencyContact(), p.getKtpHash(),
                    p.getNorekHash(), p.getBankName(), p.getChangeProfile(), p.getSisaCuti());
        }
    }

    /** assist/download: the record under the id, whose android.url the caller reads. */
    public jf.f_2<String> fetchUrl(String id, String token) {
        return body(apiService.getDownload(new IdLookup(id), token));
    }

    /** vacancy/list-detail-er: one requisition (vacancy) and its position rows. */
    public jf.f_2<String> getVacancy(int idVacancy, String token) {
        return body(apiService.listVacancyErDetail(new IdOrOffset(idVacancy), token));
    }
}
