/*
 * Turns server and local-store data into SettingsView updates: employee profile, app config,
 * notification counts, leave and overtime quotas, work status, device registration, logout and a
 * signature-file round trip. Most public load methods ask getApi() for a JSON string, parse it
 * with Gson in the function passed to q, subscribe on getScheduler().io() and observe on
 * getScheduler().ui(), so handlers that touch the view run on the UI side. Success handlers check
 * getStatus() and pass response.getResult() through f_2 to firstOrError, whose success handler
 * takes a single result item. Some handlers start the next request: submitForm leads to
 * loadSchedule, then loadLeaveTypes, then loadProfile, and downloadDocument leads through a
 * delayed fetch to an upload.
 */
package app.account3;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import api.employee.PlatformConfig;
import api.employee.EmployeeResponse;

import app.config2.JustificationStatus;
import app.config2.LocationLog;

import app.garredex.response.ListResponse;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.model.config.ConfigResponse;
import app.model.config.ConfigResult;

import app.config.AppDataFacade;

import detail.ItemResponse;

import api.notification.NotificationResponse;

import upload2.UploadItem;
import upload2.UploadResponse;

import app.model.message.MessageResponse;


import app.model.status.StatusListResponse;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jf.f_2;

import com.google.common.io.ByteSource;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import app.news.ArticleItem;
import app.news.ArticleResponse;

import notification.DetailResponse;

import app.dto.requesttype.RequestTypeResponse;
import app.dto.requesttype.RequestTypeWrapper;

import app.attendance2.ScheduleResponse;
import app.model.message.PlatformTarget;
import notice.NoticeItem;
import notice.NoticeResponse;

import store.DataStore;

import submit.SubmitResponse;

import timezone.ResultResponse;
import timezone.TokenResponse;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;

import app.util.DateUtils;
import app.util.FileHelper;
import app.util.ServiceLocator;
import app.util.UploadPaths;
import io.reactivex.BackpressureStrategy;

public class AttendancePresenter extends BasePresenter<SettingsView> {

    /**
     * Bound to the main looper, so the Runnable posted by saveRecordData runs on the main thread.
     * saveRecordData is its only user in this class.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Integer retryCount = 0;


    public AttendancePresenter(AppDataFacade coreApi,
                               DataManager j24Api,
                               DataStore dbApi,
                               ServiceLocator services, Gson gson) {
        super(coreApi, j24Api, dbApi, services, gson);
    }

    public void attachView(SettingsView mvpView) {
        super.attachView(mvpView);
    }

    public boolean isNotificationOn() {
        return getApi().isNotificationOn();
    }

    public boolean isAutoCheckIn() {
        return getApi().isAutoCheckIn();
    }

    public boolean isLocationEnabled() {
        return getApi().isLocationEnabled();
    }

    public boolean hasPendingRequest() {
        return getApi().hasPendingRequest();
    }

    public void stopTracking() {
        getApi().setTracking(false);
    }

    public void stopSync() {
        getApi().setSync(false);
    }

    public void clearSession() {
        getApi().clearSession();
    }

    public void setRosterDate(String date) {
        getApi().setRosterDate(date);
    }

    public void clearDrafts() {
        getApi().clearDrafts();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String getRosterDate() {
        return getApi().getRosterDate();
    }

    public String getDepartment() {
        return getApi().getDepartment();
    }

    public String getPosition() {
        return getApi().getPosition();
    }

    public String getToken() {
        return getApi().getToken();
    }

    public String getStartDate() {
        return getApi().getStartDate();
    }

    public String getEndDate() {
        return getApi().getEndDate();
    }

    /**
     * blockingFirst waits on the calling thread for the first value of getBalance(). The result is
     * cast to Integer and unboxed, so a null value would throw NullPointerException during
     * unboxing.
     */
    public int getBalance() {
        return (Integer) getApi().getBalance().blockingFirst();
    }

    /**
     * Returns the signed-in user's id (the main screen's attendance query parses it as a number).
     */
    public String getUserId() {
        return getApi().getUserId();
    }

    public String getUsername() {
        return getApi().getUserId();
    }

    public String getLastUpdate() {
        return getApi().getUsername();
    }

    public boolean isCheckedIn() {
        return getApi().isCheckedIn();
    }

    /**
     * Sends the report for the given period with the access token. This method does not show the
     * progress dialog, but both of its handlers hide it.
     */
    public void loadReport(Integer period) {
        getCompositeSubscription()
                .a(getApi()
                        .postReport(getApi().getAccessToken(), period)
                        .q(this::parseAttendanceResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onPaymentLoaded, this::onPostError));
    }

    private EmployeeResponse parseAttendanceResult(String json) throws Throwable {
        return getGson().fromJson(json, EmployeeResponse.class);
    }

    /**
     * Only a successful status marks the report as sent. A failing status leaves that flag as it
     * was and shows the server message.
     */
    private void onPaymentLoaded(EmployeeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getApi().setReportSent(true);
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onPostError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Shows the loading dialog before the request starts. onPageSubmitted and onPageError both
     * hide it, so the dialog closes on every outcome of this request.
     */
    public void loadPage(int page, int range) {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription()
                .a(getApi()
                        .submitPage(page, range, getApi().getAccessToken())
                        .q(AttendancePresenter::parsePageResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onPageSubmitted, this::onPageError));
    }

    /**
     * A static method cannot call the instance getGson(), so it builds a default Gson. Any
     * settings on the injected instance do not apply to this parse. parseSchedulePage,
     * parseFileResponse, parseDocument, parseUrlResponse and parseHolidays use the same approach.
     */
    private static SubmitResponse parsePageResult(String json) throws Throwable {
        Gson gson = new Gson();
        return gson.fromJson(json, SubmitResponse.class);
    }

    private void onPageSubmitted(SubmitResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().clearSelection();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onPageError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * When the stored pending count is above zero, the status argument is ignored and work status
     * comes from the latest location log. Otherwise the argument is applied directly. Errors from
     * the location read are dropped by ignoreCheckError, which leaves the stored status unchanged.
     */
    public void checkAndSubmit(String status) {
        if ((Integer) getApi().getPendingCount().blockingFirst() > 0) {
            getSubscription().a(getApi()
                    .loadLatestLocation()
                    .toFlowable(BackpressureStrategy.DROP)
                    .subscribeOn(app.provider.Services.getClient())
                    .observeOn(scheduling.AndroidSchedulers.mainThread())
                    .subscribe(
                            log -> handleWorkStatus(log),
                            AttendancePresenter::ignoreCheckError
                    )
            );
        } else {
            applyStatus(status);
        }
    }

    /**
     * A log dated today by DateUtils.isToday sets "work" with the at-work flag true. Any other
     * date sets "return" with the flag false. For example, a log from yesterday stores "return"
     * and false.
     */
    private void handleWorkStatus(LocationLog data) throws Exception {
        if (DateUtils.isToday(data.getDate())) {
            getApi().setWorkStatus("work");
            getApi().setAtWork(true);
        } else {
            getApi().setWorkStatus("return");
            getApi().setAtWork(false);
        }
    }

    private static void ignoreCheckError(Throwable error) throws Exception {
    }

    /**
     * The current date is stored before the switch, so it is recorded for every status, including
     * unknown ones.
     */
    private void applyStatus(String status) {
        getApi().setLastStatusDate(DateUtils.getCurrentDate());
        // Only "work" and "return" change the at-work flag. Any other string, for example "leave",
        // is stored as is and leaves the flag as it was. A null status makes the String switch
        // throw NullPointerException after the date has already been saved.
        switch (status) {
            case "work":
                getApi().setWorkStatus("work");
                getApi().setAtWork(true);
                break;
            case "return":
                getApi().setWorkStatus("return");
                getApi().setAtWork(false);
                break;
            default:
                getApi().setWorkStatus(status);
                break;
        }
    }

    /**
     * Fetches from the announcements URL with no access token. The first article's content and id
     * go to setLabel through onProfileLoaded and showProfileDetail.
     */
    public void loadProfileRequest() {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription()
                .a(getApi()
                        .fetchAnnouncements(getApi().getAnnouncementsUrl())
                        .q(this::parseProfileResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onProfileLoaded, this::onProfileError));
    }

    private ArticleResponse parseProfileResult(String json) throws Throwable {
        return getGson().fromJson(json, ArticleResponse.class);
    }

    private ArticleResponse parseCoursesResult(String json) throws Throwable {
        return getGson().fromJson(json, ArticleResponse.class);
    }

    /**
     * Used by loadBalance. The first article of a successful response is shown through
     * showCourseDetail. A failing status shows the server message.
     */
    private void onCoursesLoaded(ArticleResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenCourseList)
                    .firstOrError()
                    .subscribe(this::showCourseDetail, this::onSettingsError)
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Each flatten method returns its list unchanged, typed as a raw Iterable, as the function
     * passed to o.
     */
    private static Iterable flattenCourseList(List list) throws Throwable {
        return list;
    }

    private void onSyncError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onSettingsError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * The argument order is id, content, then title. It must match the parameter order of
     * showDialog.
     */
    private void showCourseDetail(ArticleItem course) throws Throwable {
        getView().showDialog(
                course.getAndroid().getId(),
                course.getAndroid().getContent(),
                course.getAndroid().getTitle()
        );
    }

    /**
     * Started from onReportLoaded once the profile step has finished. A successful config response
     * is saved by saveRecord. Request errors are dropped silently.
     */
    private void loadProfile() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchConfig(getApi().getAccessToken())
                        .q(this::parseProfileData)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onPageLoaded, AttendancePresenter::ignoreError));
    }

    private static void ignoreError(Throwable throwable) throws Throwable {
    }

    /**
     * A failing status does nothing. There is no else branch and no message.
     */
    private void onPageLoaded(ConfigResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenPageList)
                    .firstOrError()
                    .subscribe(this::saveRecord, AttendancePresenter::ignoreHistoryPageError)
                    .dispose();
        }
    }

    private static void ignoreHistoryPageError(Throwable throwable) throws Throwable {
    }

    private static Iterable flattenPageList(List list) throws Throwable {
        return list;
    }

    /**
     * Sends the device's default time-zone id, for example "Europe/Paris", with the access token.
     * Only a successful result leads on to onCheckInSaved and loadLeaveTypes.
     */
    public void loadSchedule() {
        getCompositeSubscription()
                .a(getApi()
                        .syncTimezone(TimeZone.getDefault().getID(), getApi().getAccessToken())
                        .q(this::parseLocation)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onLocationResult, AttendancePresenter::ignoreLocationError));
    }

    private ResultResponse parseLocation(String json) throws Throwable {
        return getGson().fromJson(json, ResultResponse.class);
    }

    private static void ignoreLocationError(Throwable throwable) throws Throwable {
    }

    /**
     * Codes 419 and 555 are checked only when getStatus() is false. 419 asks the view to refresh
     * its list and 555 shows the empty view. Any other failing code does nothing.
     */
    private void onLocationResult(ResultResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenLocationList)
                    .firstOrError()
                    .subscribe(this::onCheckInSaved, AttendancePresenter::ignoreStatusError)
                    .dispose();
        } else if (response.getCode() == 419) {
            getView().refreshList();
        } else if (response.getCode() == 555) {
            getView().showEmptyView();
        }
    }

    /**
     * The server value is saved before loadLeaveTypes starts, so the profile load that follows
     * runs after it is stored.
     */
    private void onCheckInSaved(TokenResponse response) throws Throwable {
        getApi().saveServerResult(response.getResult().getValue());
        loadLeaveTypes();
    }

    private static Iterable flattenLocationList(List list) throws Throwable {
        return list;
    }

    private static void ignoreStatusError(Throwable throwable) throws Throwable {
    }

    /**
     * One of four methods that call fetchProfile. loadLeaveTypes, loadCheckIn and loadPolicy are
     * the others, and each reads a different field of the first result item. This one passes
     * getExpiredPassword to setAllowEdit.
     */
    public void loadOvertime() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchProfile(getApi().getAccessToken())
                        .q(this::parseStatus)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onListLoaded, AttendancePresenter::ignoreLoadError));
    }

    private EmployeeResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, EmployeeResponse.class);
    }

    private static void ignoreLoadError(Throwable throwable) throws Throwable {
    }

    private void onListLoaded(EmployeeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenListItems)
                    .firstOrError()
                    .subscribe(this::showOvertimeInfo, AttendancePresenter::ignoreOvertimeError)
                    .dispose();
        }
    }

    private static Iterable flattenListItems(List list) throws Throwable {
        return list;
    }

    private void showOvertimeInfo(PlatformConfig item) throws Throwable {
        getView().setAllowEdit(item.getAndroid().getExpiredPassword());
    }

    private static void ignoreOvertimeError(Throwable throwable) throws Throwable {
    }

    /**
     * Saves nine config values in the order saveConfig expects them, then passes getLastVersion to
     * setCount. Reordering these arguments would store values under the wrong settings.
     */
    private void saveRecord(ConfigResult request) throws Throwable {
        getApi().saveConfig(
                request.getAndroid().getBaseUrl(),
                request.getAndroid().getStorageUrl(),
                request.getAndroid().getRadius(),
                request.getAndroid().getBucket(),
                request.getAndroid().getFolderGeotagging(),
                request.getAndroid().getInterval(),
                request.getAndroid().getTargetAttendance(),
                request.getAndroid().getYoutube(),
                request.getAndroid().getNdsCareInfo()
        );
        getView().setCount(request.getAndroid().getLastVersion());
    }

    /**
     * Failures are not shown to the user. recordCrash reports them to Crashlytics instead, and in
     * that case loadProfile does not run.
     */
    public void loadLeaveTypes() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchProfile(getApi().getAccessToken())
                        .q(this::parseLeaveTypeList)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onReportLoaded, this::recordCrash));
    }

    private EmployeeResponse parseLeaveTypeList(String json) throws Throwable {
        return getGson().fromJson(json, EmployeeResponse.class);
    }

    /**
     * Reports the error as a non-fatal exception and sets the "Username" custom key from
     * getApi().getUsername().
     */
    private void recordCrash(Throwable throwable) throws Throwable {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * loadProfile is called after the status check on every parsed response, so the config step
     * runs even when the profile status is false.
     */
    private void onReportLoaded(EmployeeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenReportList)
                    .firstOrError()
                    .subscribe(this::saveUserDetails, this::recordCrashInfo)
                    .dispose();
        }
        loadProfile();
    }

    private static Iterable flattenReportList(List list) throws Throwable {
        return list;
    }

    /**
     * Passes twenty-three profile values positionally. Their order must match the parameters of
     * saveProfile.
     */
    private void saveUserDetails(PlatformConfig item) throws Throwable {
        getApi().saveProfile(
                item.getAndroid().getFullname(),
                item.getAndroid().getNwAssignment(),
                item.getAndroid().getPosition(),
                item.getAndroid().getDepartment(),
                item.getAndroid().getProjectName(),
                item.getAndroid().getProject(),
                item.getAndroid().getLeader(),
                item.getAndroid().getProjmanager(),
                item.getAndroid().getContractStart(),
                item.getAndroid().getContractEnd(),
                item.getAndroid().getEmail(),
                item.getAndroid().getPhone(),
                item.getAndroid().getLocation(),
                item.getAndroid().getFoto(),
                item.getAndroid().getFaceDetector(),
                item.getAndroid().getHpIsVerified(),
                item.getAndroid().getDisableCameraSiteSurvey(),
                item.getAndroid().getEmergencyContact(),
                item.getAndroid().getKtpHash(),
                item.getAndroid().getNorekHash(),
                item.getAndroid().getBankName(),
                item.getAndroid().getChangeProfile(),
                item.getAndroid().getSisaCuti()
        );
    }

    private void recordCrashInfo(Throwable throwable) throws Throwable {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * Stores the detail value only when the status is true. A failing status and request errors
     * both leave the stored value untouched, with nothing shown.
     */
    public void loadDetail(String id) {
        getCompositeSubscription()
                .a(getApi()
                        .fetchDetail(id, getApi().getAccessToken())
                        .q(AttendancePresenter::parseSchedulePage)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onAttachmentResultAck, AttendancePresenter::ignoreUploadError));
    }

    private static void ignoreUploadError(Throwable throwable) throws Throwable {
    }

    private void onAttachmentResultAck(ItemResponse response) throws Throwable {
        if (response.getStatus()) {
            getApi().saveDetailValue(response.getData().getValue());
        }
    }

    private void onAttachmentError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    private static Iterable flattenAttachmentList(List list) throws Throwable {
        return list;
    }

    private static ItemResponse parseSchedulePage(String s) throws Throwable {
        Gson g = new Gson();
        return g.fromJson(s, ItemResponse.class);
    }

    /**
     * Request and parse errors go to onLoadError, which records them in Crashlytics and shows
     * their message.
     */
    public void loadNotifications() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchNotifications(getApi().getAccessToken())
                        .q(this::parseNotice)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onSettingsLoaded, this::onLoadError));
    }

    private DetailResponse parseNotice(String s) throws Throwable {
        return getGson().fromJson(s, DetailResponse.class);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Stores the unread and total notification counts from response.getData(). A failing status
     * shows the server message and keeps the old counts.
     */
    private void onSettingsLoaded(DetailResponse response) throws Throwable {
        if (response.getStatus()) {
            getApi().setUnreadNotifications(response.getData().getUnread());
            getApi().setTotalNotifications(response.getData().getTotal());
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * The first profile item's getPassSensorCheck, together with the response status, goes to
     * setCheckedStates through onStatusUpdated. Request errors are ignored and the view is not
     * updated.
     */
    public void loadCheckIn() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchProfile(getApi().getAccessToken())
                        .q(this::parseCheckIn)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onHistoryLoaded, AttendancePresenter::ignoreTaskError));
    }

    private EmployeeResponse parseCheckIn(String s) throws Throwable {
        return getGson().fromJson(s, EmployeeResponse.class);
    }

    private void onHistoryLoaded(EmployeeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenHistoryList)
                    .firstOrError()
                    .subscribe(item -> onStatusUpdated(response, item), AttendancePresenter::ignoreHistoryError)
                    .dispose();
        }
    }

    private static void ignoreTaskError(Throwable throwable) throws Throwable {
    }

    private static Iterable flattenHistoryList(List list) throws Throwable {
        return list;
    }

    private static void ignoreHistoryError(Throwable t) throws Throwable {
    }

    /**
     * This handler is reached only from the success branch of onHistoryLoaded, so
     * original.getStatus() is always true here.
     */
    private void onStatusUpdated(EmployeeResponse original, PlatformConfig updated) throws Throwable {
        getView().setCheckedStates(updated.getAndroid().getPassSensorCheck(), original.getStatus());
    }

    /**
     * Fetches from the news URL with no access token and shows the loading dialog. onCoursesLoaded
     * and onSyncError both hide it.
     */
    public void loadBalance() {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription()
                .a(getApi()
                        .fetchNews(getApi().getNewsUrl())
                        .q(this::parseCoursesResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onCoursesLoaded, this::onSyncError));
    }

    private ConfigResponse parseProfileData(String json) throws Throwable {
        return getGson().fromJson(json, ConfigResponse.class);
    }

    /**
     * On success, the first article is passed to setLabel. A failing status shows the server
     * message. The dialog is hidden before either branch runs.
     */
    private void onProfileLoaded(ArticleResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenProfileList)
                    .firstOrError()
                    .subscribe(this::showProfileDetail, this::onProfileDetailError)
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void showProfileDetail(ArticleItem profile) throws Throwable {
        getView().setLabel(
                profile.getAndroid().getContent(),
                profile.getAndroid().getId()
        );
    }

    private static Iterable flattenProfileList(List list) throws Throwable {
        return list;
    }

    private void onProfileDetailError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onProfileError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Decodes with Base64.DEFAULT, and Android throws IllegalArgumentException on malformed input.
     * The upload starts only when FileHelper.writeToFile reports success. A false return hides the
     * progress dialog and starts nothing further.
     */
    private void decodeAndSaveFile(String dir, String fileName, int position, String base64Data) {
        File path = new File(dir);
        if (FileHelper.writeToFile(ByteSource.wrap(Base64.decode(base64Data, Base64.DEFAULT)), path)) {
            uploadFile(fileName, position);
        } else {
            getView().hideDialogProgress();
        }
    }

    /**
     * Posts fileName under UploadPaths.signatureDir. The position is captured in the lambda so
     * that the upload result can be matched to its item in onAttachmentSaved.
     */
    private void uploadFile(String fileName, int position) {
        getCompositeSubscription()
                .a(getApi()
                        .postFile(fileName, UploadPaths.signatureDir, getApi().getAccessToken())
                        .q(AttendancePresenter::parseFileResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(upload -> onAttachmentResult(position, upload), this::onSaveError));
    }

    /**
     * The last step of the chain that downloadDocument starts. The progress dialog opened there is
     * hidden here, before the status check.
     */
    private void onAttachmentResult(int position, AttachmentResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenAttachmentList)
                    .firstOrError()
                    .subscribe(ack -> onAttachmentSaved(position, ack), this::onAttachmentError)
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onSaveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Passes the uploaded item's id and the original position to setRange. For example, position 3
     * with id 57 calls setRange(57, 3).
     */
    private void onAttachmentSaved(int p, AttachmentPlatform ack) throws Throwable {
        getView().setRange(
                ack.getAndroid().getData().getId(),
                p
        );
    }

    private static AttachmentResponse parseFileResponse(String json) throws Throwable {
        Gson gson = new Gson();
        return gson.fromJson(json, AttachmentResponse.class);
    }

    private static void ignoreFormError(Throwable throwable) throws Throwable {
    }

    /**
     * loadSchedule runs after every parsed registration response, whether or not its status is
     * true. A registration error goes to ignoreFormError instead, and the schedule step is then
     * skipped.
     */
    private void onAvatarLoaded(NotificationResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenAvatarList)
                    .firstOrError()
                    .subscribe(this::onAvatarSaved, AttendancePresenter::ignoreAvatarError)
                    .dispose();
        }
        loadSchedule();
    }

    private static void ignoreAvatarError(Throwable throwable) throws Throwable {
    }

    private void onAvatarSaved(api.notification.PlatformConfig item) throws Throwable {
        getApi().setDeviceId(item.getAndroid().getId());
    }

    private static Iterable flattenAvatarList(List list) throws Throwable {
        return list;
    }

    public void loadDocument(int page) {
        getCompositeSubscription()
                .a(getApi()
                        .fetchDocumentStatus(page, getApi().getAccessToken())
                        .q(this::parseDocumentList)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(AttendancePresenter::fetchListItems, AttendancePresenter::ignoreDownloadError));
    }

    private static void fetchListItems(StatusListResponse response) throws Throwable {
        f_2
                .p(response.getResult())
                .o(AttendancePresenter::flattenDocumentList)
                .firstOrError()
                .subscribe(AttendancePresenter::ignoreDocumentItem, AttendancePresenter::onDownloadError)
                .dispose();
    }

    private static Iterable flattenDocumentList(List list) throws Throwable {
        return list;
    }

    private static void ignoreDocumentItem(Object item) throws Throwable {
    }

    private static void onDownloadError(Throwable throwable) throws Throwable {
    }

    private static void ignoreDownloadError(Throwable throwable) throws Throwable {
    }

    private StatusListResponse parseDocumentList(String json) throws Throwable {
        return getGson().fromJson(json, StatusListResponse.class);
    }

    /**
     * Shows the loading dialog once. Every later failure handler in the chain hides it, up to the
     * final onAttachmentResult.
     */
    public void downloadDocument(File path, String fileName, String directory, int position) {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription()
                .a(getApi()
                        .fetchDocument(directory, UploadPaths.signatureDir, getApi().getAccessToken())
                        .q(AttendancePresenter::parseDocument)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(file -> onFileDownloaded(path, fileName, directory, position, file), this::onTaskError));
    }

    private static UploadResponse parseDocument(String s) throws Throwable {
        Gson g = new Gson();
        return g.fromJson(s, UploadResponse.class);
    }

    private void onTaskError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * A failing status hides the dialog and shows the server message, which ends the chain.
     */
    private void onFileDownloaded(File path, String fileName, String directory, int position, UploadResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenDownloadList)
                    .firstOrError()
                    .subscribe(r -> onFileReady(path, fileName, directory, position, r), this::onUploadError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private static Iterable flattenDownloadList(List list) throws Throwable {
        return list;
    }

    private void onUploadError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Takes the signed upload URL from the first result item and passes it on as saveRecordData's
     * last argument.
     */
    private void onFileReady(File path, String fileName, String directory, int position, UploadItem item) throws Throwable {
        saveRecordData(
                path,
                fileName,
                directory,
                position,
                item.getAndroid().getData().getSignedUploadUrl()
        );
    }

    /**
     * saveDownloadedFile receives true, the target path and that URL. The follow-up fetch is
     * scheduled 1000 ms later on the main looper, not chained to the save.
     */
    private void saveRecordData(File path, String fileName, String directory, int position, String base64Data) {
        getApi().saveDownloadedFile(
                true,
                path,
                base64Data
        );
        // fetch the stored file's content after a short delay
        handler.postDelayed(() -> retryDownload(fileName, directory, position), 1000L);
    }

    /**
     * Posted by saveRecordData through handler. It forwards its three arguments to downloadFile in
     * the same order.
     */
    private void retryDownload(String fileName, String directory, int position) {
        downloadFile(fileName, directory, position);
    }

    /**
     * The fetched response goes through onUrlResult and onFileSaved to decodeAndSaveFile, which
     * writes the decoded bytes and then uploads them.
     */
    private void downloadFile(String dir, String fileName, int position) {
        // The second parameter is appended to UploadPaths.signatureDir without a separator. Any
        // separator has to be part of the constant or the name.
        String fullPath = UploadPaths.signatureDir + fileName;
        getCompositeSubscription()
                .a(getApi()
                        .fetchFile(fullPath, getApi().getAccessToken())
                        .q(AttendancePresenter::parseUrlResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(url -> onUrlResult(dir, fileName, position, url), this::onSendError));
    }

    private static MessageResponse parseUrlResponse(String jsonResponse) throws Throwable {
        Gson gson = new Gson();
        return gson.fromJson(jsonResponse, MessageResponse.class);
    }

    private void onSendError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * On success, the first result item's data string is passed on for decoding. A failing status
     * hides the dialog and shows the message.
     */
    private void onUrlResult(String dir, String fileName, int position, MessageResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenUrlList)
                    .firstOrError()
                    .subscribe(r -> onFileSaved(dir, fileName, position, r), this::onDialogError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private static Iterable flattenUrlList(List list) throws Throwable {
        return list;
    }

    private void onDialogError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * getData() on the first result item is treated as Base64 text by decodeAndSaveFile.
     */
    private void onFileSaved(String dir, String fileName, int position, PlatformTarget response) throws Throwable {
        decodeAndSaveFile(dir, fileName, position, response.getAndroid().getData());
    }

    /**
     * Calls fetchEmployees with no access token. The first item's id and content go to showTitle.
     */
    public void loadProfileData() {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription()
                .a(getApi()
                        .fetchEmployees()
                        .q(this::parseProfile)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onEmployeesLoaded, this::onRefreshError));
    }

    private void onRefreshError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private NoticeResponse parseProfile(String json) throws Throwable {
        return getGson().fromJson(json, NoticeResponse.class);
    }

    /**
     * Request errors are dropped. A successful response stores the first schedule item locally
     * through saveHoliday and saveAttendance.
     */
    public void loadHolidays() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchSchedule(getApi().getAccessToken())
                        .q(AttendancePresenter::parseHolidays)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onHolidaysLoaded, AttendancePresenter::ignoreSubmitError));
    }

    private static ScheduleResponse parseHolidays(String s) throws Throwable {
        Gson gson = new Gson();
        return gson.fromJson(s, ScheduleResponse.class);
    }

    private void onHolidaysLoaded(ScheduleResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenHolidayList)
                    .firstOrError()
                    .subscribe(this::saveHoliday, AttendancePresenter::ignoreHolidayError)
                    .dispose();
        }
    }

    private static Iterable flattenHolidayList(List list) throws Throwable {
        return list;
    }

    /**
     * Builds a JustificationStatus from eleven schedule values passed positionally: working type,
     * start and end of work, then the early and late check-in and check-out tolerances, each
     * followed by its mandatory variant. The order must match the constructor.
     */
    private void saveHoliday(app.attendance2.PlatformConfig item) throws Throwable {
        saveAttendance(new JustificationStatus(
                item.getAndroid().getData().getWorkingType(),
                item.getAndroid().getData().getStartWork(),
                item.getAndroid().getData().getEndWork(),
                item.getAndroid().getData().getEarlyCiTolerance(),
                item.getAndroid().getData().getMandatoryEarlyCiTolerance(),
                item.getAndroid().getData().getLateCiTolerance(),
                item.getAndroid().getData().getMandatoryLateCiTolerance(),
                item.getAndroid().getData().getEarlyCoTolerance(),
                item.getAndroid().getData().getMandatoryEarlyCoTolerance(),
                item.getAndroid().getData().getLateCoTolerance(),
                item.getAndroid().getData().getMandatoryLateCoTolerance()
        ));
    }

    private static void ignoreHolidayError(Throwable throwable) throws Throwable {
    }

    private static void ignoreSubmitError(Throwable throwable) throws Throwable {
    }

    /**
     * Registers the stored FCM token with the fixed platform value "android", followed by the
     * caller's token, platform and user id and the access token. onAvatarLoaded then continues to
     * loadSchedule.
     */
    public void submitForm(String token, String platform, String userId) {
        getCompositeSubscription()
                .a(getApi()
                        .registerDevice(getApi().getFcmToken(), "android", token, platform, userId, getApi().getAccessToken())
                        .q(this::parseAvatar)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onAvatarLoaded, AttendancePresenter::ignoreFormError));
    }

    private NotificationResponse parseAvatar(String json) throws Throwable {
        return getGson().fromJson(json, NotificationResponse.class);
    }

    /**
     * Builds a signed HS256 JSON Web Token carrying the user id, FCM token, platform and version
     * code, then sends it to the logout call.
     */
    public void requestToken(String versionCode) {
        getView().showDialogProgress(R.string.loading);
        // The expiry is the same clock time one calendar day later. Calendar.add rolls the month
        // or year over when the day passes the end of a month or year.
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expiry = calendar.getTime();
        String token = Jwts.builder()
                .setIssuer("https://app.example")
                .setIssuedAt(now)
                .setExpiration(expiry)
                .claim("user_id", getApi().getUserId())
                .claim("fcm_token", getApi().getFcmToken())
                .claim("platform", "android")
                .claim("version", versionCode)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();
        // The generated token is the only credential this call passes. The access token is not
        // sent here.
        getCompositeSubscription()
                .a(getApi()
                        .logout(token)
                        .q(this::parseToken)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onLogoutResult, this::onLoginError));
    }

    private ListResponse parseToken(String json) throws Throwable {
        return getGson().fromJson(json, ListResponse.class);
    }

    /**
     * Shows the fixed R.string.auth_fail text instead of the throwable's message.
     */
    private void onLoginError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(R.string.auth_fail);
    }

    /**
     * Local user data, attendance data and quota are cleared whenever a response arrives, even if
     * response.getStatus() is false. Only a thrown error (onLoginError) keeps the session data.
     */
    private void onLogoutResult(ListResponse response) throws Throwable {
        getView().hideDialogProgress();
        getApi().clearUserData();
        getApi().clearAttendanceData();
        getApi().setRemainingQuota(0);
        // Stops FCM delivery for the "absensi" topic. The returned task is not awaited, so
        // showLoading runs without waiting for it.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("absensi");
        getView().showLoading();
    }

    /**
     * A request or parse error resets the view's selected index to 0 through resetOvertime. The
     * stored leave balance is left unchanged in that case.
     */
    public void loadLeaveTypesAll() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchLeaveTypes(getApi().getAccessToken())
                        .q(this::parseCalendar)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onCalendarLoaded, this::resetOvertime));
    }

    private void onEmployeesLoaded(NoticeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenEmployeeList)
                    .firstOrError()
                    .subscribe(this::showEmployeeDetail, this::onFetchError)
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private static Iterable flattenEmployeeList(List list) throws Throwable {
        return list;
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void showEmployeeDetail(NoticeItem employee) throws Throwable {
        getView().showTitle(
                employee.getAndroid().getId(),
                employee.getAndroid().getContent()
        );
    }

    /**
     * Also reads fetchConfig, like loadProfile, but only passes getVersion and getLastVersion to
     * setSizes. It saves nothing.
     */
    public void loadLeaveRequest() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchConfig(getApi().getAccessToken())
                        .q(this::parseLeaveRequest)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onLeaveLoaded, AttendancePresenter::ignoreLeaveError));
    }

    private ConfigResponse parseLeaveRequest(String json) throws Throwable {
        return getGson().fromJson(json, ConfigResponse.class);
    }

    private void onLeaveLoaded(ConfigResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenLeaveList)
                    .firstOrError()
                    .subscribe(this::showLeaveDetail, AttendancePresenter::ignoreLeaveItemError)
                    .dispose();
        }
    }

    private static void ignoreLeaveError(Throwable t) throws Throwable {
    }

    private static Iterable flattenLeaveList(List list) throws Throwable {
        return list;
    }

    private void showLeaveDetail(ConfigResult leave) throws Throwable {
        getView().setSizes(
                leave.getAndroid().getVersion(),
                leave.getAndroid().getLastVersion()
        );
    }

    private static void ignoreLeaveItemError(Throwable t) throws Throwable {
    }

    /**
     * Passes getPolicyUser from the first profile item to setProfileVisible. The dialog is hidden
     * on success, and errors are dropped.
     */
    public void loadPolicy() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchProfile(getApi().getAccessToken())
                        .q(this::parseSchedule)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onPolicyLoaded, AttendancePresenter::ignorePolicyError));
    }

    private EmployeeResponse parseSchedule(String json) throws Throwable {
        return getGson().fromJson(json, EmployeeResponse.class);
    }

    private void onPolicyLoaded(EmployeeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenPolicyItems)
                    .firstOrError()
                    .subscribe(this::showPolicyDetail, AttendancePresenter::ignorePolicyItemError)
                    .dispose();
        }
    }

    private static Iterable flattenPolicyItems(List list) throws Throwable {
        return list;
    }

    private void showPolicyDetail(PlatformConfig policy) throws Throwable {
        getView().setProfileVisible(policy.getAndroid().getPolicyUser());
    }

    private static void ignorePolicyItemError(Throwable throwable) throws Throwable {
    }

    private static void ignorePolicyError(Throwable throwable) throws Throwable {
    }

    private RequestTypeResponse parseCalendar(String json) throws Throwable {
        return getGson().fromJson(json, RequestTypeResponse.class);
    }

    private void onCalendarLoaded(RequestTypeResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenCalendarList)
                    .firstOrError()
                    .subscribe(this::onSummaryLoaded, this::resetLeaveBalance)
                    .dispose();
        }
    }

    private static Iterable flattenCalendarList(List list) throws Throwable {
        return list;
    }

    /**
     * The same total is stored as the leave balance and used as the view's selected index.
     */
    private void onSummaryLoaded(RequestTypeWrapper response) throws Throwable {
        getApi().setLeaveBalance(response.getAndroid().getTotal());
        getView().setSelectedIndex(response.getAndroid().getTotal());
    }

    /**
     * resetCount and resetQuota both set the view position to 0. They serve as the request and
     * item error handlers of loadOvertimeTypes.
     */
    private void resetCount(Throwable throwable) throws Throwable {
        getView().setPosition(0);
    }

    private void resetLeaveBalance(Throwable throwable) throws Throwable {
        getView().setSelectedIndex(0);
    }

    private void resetQuota(Throwable throwable) throws Throwable {
        getView().setPosition(0);
    }

    private void resetOvertime(Throwable throwable) throws Throwable {
        getView().setSelectedIndex(0);
    }

    /**
     * Asks for request type 2. The remaining quota is worked out by refreshQuota, and any failure
     * resets the view position to 0.
     */
    public void loadOvertimeTypes() {
        getCompositeSubscription()
                .a(getApi()
                        .fetchRequestTypes(getApi().getAccessToken(), 2)
                        .q(this::parseList)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onRefreshed, this::resetCount));
    }

    private RequestTypeResponse parseList(String json) throws Throwable {
        return getGson().fromJson(json, RequestTypeResponse.class);
    }

    private void onRefreshed(RequestTypeResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(AttendancePresenter::flattenPolicyList)
                    .firstOrError()
                    .subscribe(this::refreshQuota, this::resetQuota)
                    .dispose();
        }
    }

    private static Iterable flattenPolicyList(List list) throws Throwable {
        return list;
    }

    /**
     * Remaining quota is total minus used, each cut to int by intValue. For example, total 12 and
     * used 5 store and show 7. If used is larger than total, the result is negative and is kept as
     * it is.
     */
    private void refreshQuota(RequestTypeWrapper wrapper) throws Throwable {
        getApi().setRemainingQuota(wrapper.getAndroid().getTotal().intValue() - wrapper.getAndroid().getUsage().getUsed().intValue());
        getView().setPosition(wrapper.getAndroid().getTotal().intValue() - wrapper.getAndroid().getUsage().getUsed().intValue());
    }

    /**
     * Inserts into the local store through getApi().insertAttendance. It is subscribed on
     * app.provider.Services.getClient() and observed through
     * scheduling.AndroidSchedulers.mainThread(). The completion and error hooks have empty bodies.
     */
    private void saveAttendance(JustificationStatus result) {
        getSubscription().a(getApi()
                .insertAttendance(result)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(AttendancePresenter::onSaveSuccess)
                .doOnError(AttendancePresenter::ignoreSaveError)
                .subscribe());
    }

    private static void onSaveSuccess() throws Exception {
    }

    private static void ignoreSaveError(Throwable error) throws Exception {
    }
}
