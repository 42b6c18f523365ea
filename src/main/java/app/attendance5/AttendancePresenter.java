/*
 * Drives the attendance screen: it reads counts and settings from getApi(), sends leave, overtime
 * and record requests, and loads schedules, members, options and survey tasks into AttendanceView.
 * Calls that return raw strings are parsed with the shared Gson on the way to the scheduler's
 * main(), and the result list of each response is flattened into one view call per element.
 * Access-token requests and device registration first sign a short-lived HS256 JWT. Loaded option
 * lists are kept in loadedOptions so bindSearchField can filter them by name as the user types,
 * and detachView disposes that search subscription.
 */
package app.attendance5;

import net.pelnolia.mobile.R;
import android.text.TextUtils;

import app.config2.ApprovedRequest;
import app.config2.DropdownItem;
import app.config2.MedicalDraft;
import app.model.ApiResponse;
import app.model.Group;
import app.provider.Services;
import app.task.upload.TaskDetail;
import app.task.upload.TaskResponse;
import app.task.upload.TaskResult;
import app.task3.SiteTaskResponse;
import app.task3.TaskPlatform;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;


import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.garredex.response.ListResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;
import net.pelnolia.mobile.shared.views.EditTextField;



import store.DataStore;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.BackpressureStrategy;

public class AttendancePresenter extends BasePresenter<AttendanceView> {
    /**
     * Disposable of the current search-field subscription from bindSearchField; it is replaced on
     * each rebind and disposed and cleared in detachView.
     */
    private Disposable searchSubscription;
    // The list last loaded for the spinner's choice: the search filters this, not what it last showed.
    private List<MedicalDraft> loadedOptions = new java.util.ArrayList<>();

    /**
     * Blocks the calling thread until countSummary emits, then returns that value; if the source
     * completes without a value, blockingFirst throws NoSuchElementException, and a source error
     * is rethrown here.
     */
    public int getSummaryCount(int status) {
        return getApi().countSummary(status)
                .blockingFirst();
    }

    public String getUserName() {
        return getApi().getUsername();
    }

    /**
     * Dismisses the dialog opened by showLoading or prepareDownload.
     */
    public void hideLoading() {
        getView().hideDialogProgress();
    }

    public boolean isSubcon() {
        return getApi().isSubcon();
    }

    public void clearSession() {
        getApi().clearSessionData();
    }

    public void saveReminder(String time) {
        getApi().storeReminder(time);
    }

    /**
     * Opens the progress dialog with a fixed string resource id; pair each call with hideLoading.
     */
    public void showLoading() {
        getView().showDialogProgress(2131886884);
    }

    private static void onRemoveError(Throwable throwable) throws Exception {

    }

    private void onUpdateSuccess() throws Exception {
        getView().showUpdateSuccess();
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        getView().showUpdateError();
    }

    /**
     * On a true status each emitted list is flattened into its Group entries, and onCountLoaded
     * receives them one at a time; the subscription is disposed as soon as subscribe returns. A
     * false status goes straight to showTokenError.
     */
    private void onTokenResponse(ApiResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(result -> iterateRecords(result))
                    .toObservable()
                    .subscribe(
                            item -> onCountLoaded(item),
                            error -> onCountError(error)
                    )
                    .dispose();
        } else {
            getView().showTokenError();
        }
    }

    private void onCountLoaded(Group group) throws Throwable {
        // showCount is called once per Group, with that group's getAndroid().getDetail().
        getView().showCount(group.getAndroid().getDetail());
    }

    /**
     * Gson maps the raw JSON onto ApiResponse; malformed JSON throws JsonSyntaxException inside
     * the map step, and that error reaches onTokenError.
     */
    private ApiResponse parseTokenResponse(String response) throws Throwable {
        return getGson().fromJson(response, ApiResponse.class);
    }

    /**
     * Returns its argument unchanged, so flatMapIterable turns a list into its elements.
     */
    private static Iterable iterateRecords(List result) throws Throwable {
        return result;
    }

    /**
     * A failure while walking the result list is shown the same way as a failed request in
     * onTokenError.
     */
    private void onCountError(Throwable error) throws Throwable {
        getView().showTokenError();
    }

    private void onTokenError(Throwable error) throws Throwable {
        getView().showTokenError();
    }

    public void setDisplayMode(int mode) {
        getApi().saveDisplayMode(mode);
    }

    /**
     * Each count getter here blocks the caller on its source, with the same empty-source and error
     * behaviour as getSummaryCount.
     */
    public int getUnitCount(int status) {
        return getApi().countUnits(status)
                .blockingFirst();
    }

    public int getPendingCount() {
        return getApi().countPending()
                .blockingFirst();
    }

    public int getApprovedCount() {
        return getApi().countApproved()
                .blockingFirst();
    }

    public int getRejectedCount() {
        return getApi().countRejected()
                .blockingFirst();
    }

    public int getLeaveBalance(int type) {
        return getApi().leaveBalance(type)
                .blockingFirst();
    }

    public String getSiteSurveyDate() {
        return getApi().getReminder();
    }

    /**
     * Builds a JWT, sends it with fcmToken and the stored session token to requestAccessToken, and
     * routes the parsed ApiResponse to onTokenResponse.
     */
    public void requestToken(String userId, String fcmToken) {
        // Signed token, valid for two days, carrying the given data
        Calendar calendar = Calendar.getInstance();
        Date startDate = calendar.getTime();
        // Calendar.add keeps the wall-clock time, so a token issued at 09:00 expires at 09:00 two
        // calendar days later; across a daylight-saving change that is 47 or 49 hours instead of
        // 48.
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        Date endDate = calendar.getTime();
        String apiKey = "JWT_SIGNING_KEY_PLACEHOLDER";

        // The userId argument goes into the data claim, while the user_id claim holds
        // getApi().getUserId(); HS256 is symmetric, so whoever verifies the token needs the same
        // UTF-8 key bytes.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(startDate)
                .setExpiration(endDate)
                .claim("user_id", getApi().getUserId())
                .claim("data", userId)
                .signWith(SignatureAlgorithm.HS256, apiKey.getBytes(StandardCharsets.UTF_8))
                .compact();

        // The map runs upstream of observeOn, so parsing happens before the switch to main(); the
        // resulting subscription is registered with getCompositeSubscription().
        getCompositeSubscription().add(
                getApi().requestAccessToken(
                        token,
                        fcmToken,
                        getApi().getToken())
                        .map(response -> parseTokenResponse(response))
                        .onBackpressure(BackpressureStrategy.DROP)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onTokenResponse(response),
                                error -> onTokenError(error)
                        )
        );
    }

    /**
     * Shows progress, then posts a signed token built from the stored user id, the stored FCM
     * token and the given version; both result handlers hide the dialog first.
     */
    public void registerDevice(String version) {
        getView().showDialogProgress(R.string.msg_progress);
        // Signed token, valid for one day, describing this device
        Calendar calendar = Calendar.getInstance();
        Date startDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date endDate = calendar.getTime();
        String apiKey = "JWT_SIGNING_KEY_PLACEHOLDER";

        // Claims are user_id and fcm_token from getApi(), platform fixed to android and version
        // from the caller, signed the same way as in requestToken.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(startDate)
                .setExpiration(endDate)
                .claim("user_id", getApi().getUserId())
                .claim("fcm_token", getApi().getFcmToken())
                .claim("platform", "android")
                .claim("version", version)
                .signWith(SignatureAlgorithm.HS256, apiKey.getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().add(
                getApi().postRegisterDevice(token)
                        .map(response -> parseRegisterResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onCheckInResponse(response),
                                error -> onCheckInError(error)
                        )
        );
    }

    private ListResponse parseRegisterResponse(String response) throws Throwable {
        return getGson().fromJson(response, ListResponse.class);
    }

    /**
     * The dialog is hidden before the status check so that both success and failure dismiss it.
     */
    private void onCheckInResponse(ListResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // On success the stored preferences and tracking preferences are wiped and the
            // check-in state is reset to 0 before the view is told.
            getApi().clearAllPrefs();
            getApi().clearTrackingPrefs();
            getApi().setCheckInState(0);
            // unsubscribeFromTopic returns a Firebase Task that is not awaited here, so
            // onCheckInSuccess can run before the unsubscribe has finished.
            FirebaseMessaging.getInstance()
                    .unsubscribeFromTopic("absensi");
            getView().onCheckInSuccess();
        } else {
            getView().showError(2131887459);
        }
    }

    private void onCheckInError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        // Request or parsing failures show the camera_capture_error string.
        getView().showError(R.string.camera_capture_error);
    }

    /**
     * Fetches the employee profile with the stored token and writes each returned record to local
     * storage through updateProfile; nothing is shown to the view, and failures only go to
     * Crashlytics.
     */
    public void loadProfile() {
        getCompositeSubscription().add(
                getApi().fetchProfile(
                        getApi().getToken())
                        .onBackpressure(BackpressureStrategy.DROP)
                        .map(response -> parseProfileResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onProfileLoaded(response),
                                error -> reportLoadError(error)
                        )
        );
    }

    private EmployeeResponse parseProfileResponse(String response) throws Throwable {
        return getGson().fromJson(response, EmployeeResponse.class);
    }

    private void onProfileLoaded(EmployeeResponse response) throws Throwable {
        // An unsuccessful response is dropped: no view call is made and nothing is written.
        if (response.isSuccess()) {
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(result -> iterateFilteredList(result))
                    .toObservable()
                    .subscribe(
                            item -> saveProfileDetails(item),
                            error -> reportSaveError(error)
                    )
                    .dispose();
        }
    }

    private static Iterable iterateFilteredList(List result) throws Throwable {
        return result;
    }

    /**
     * Copies 23 values from employee.getAndroid() into updateProfile by position, so their order
     * must follow updateProfile's parameter order.
     */
    private void saveProfileDetails(PlatformConfig employee) throws Throwable {
        getApi().updateProfile(
                employee.getAndroid().getFullname(),
                employee.getAndroid().getNwAssignment(),
                employee.getAndroid().getPosition(),
                employee.getAndroid().getDepartment(),
                employee.getAndroid().getProjectName(),
                employee.getAndroid().getProject(),
                employee.getAndroid().getLeader(),
                employee.getAndroid().getProjmanager(),
                employee.getAndroid().getContractStart(),
                employee.getAndroid().getContractEnd(),
                employee.getAndroid().getEmail(),
                employee.getAndroid().getPhone(),
                employee.getAndroid().getLocation(),
                employee.getAndroid().getFoto(),
                employee.getAndroid().getFaceDetector(),
                employee.getAndroid().getHpIsVerified(),
                employee.getAndroid().getDisableCameraSiteSurvey(),
                employee.getAndroid().getEmergencyContact(),
                employee.getAndroid().getKtpHash(),
                employee.getAndroid().getNorekHash(),
                employee.getAndroid().getBankName(),
                employee.getAndroid().getChangeProfile(),
                employee.getAndroid().getSisaCuti()
        );
    }

    /**
     * Records the error as a non-fatal Crashlytics report and sets a Username key from the stored
     * username; reportLoadError does the same for a failed profile request.
     */
    private void reportSaveError(Throwable error) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(error);
        FirebaseCrashlytics.getInstance()
                .setCustomKey("Username", getApi().getUsername());
    }

    private void reportLoadError(Throwable error) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(error);
        FirebaseCrashlytics.getInstance()
                .setCustomKey("Username", getApi().getUsername());
    }

    /**
     * An empty list leaves whatever the view already shows, and an exception thrown by
     * showAttendanceRecords is caught here, so it never reaches onSchedulesError.
     */
    private void onRecordsLoaded(List list) throws Exception {
        if (list.size() > 0) {
            try {
                getView().showAttendanceRecords(list);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Failure of loadSchedules; this is distinct from showScheduleError, which loadRequests uses.
     */
    private void onSchedulesError(Throwable throwable) throws Exception {
        getView().showSchedulesError();
    }

    private void onMembersLoaded(List list) throws Exception {
        getView().showMembers(list);
    }

    private void onMembersError(Throwable throwable) throws Exception {
        getView().showMembersError();
    }

    private void onPendingLoaded(DropdownItem item) throws Exception {
        getView().showPendingRecord(item);
    }

    private void onPendingError(Throwable throwable) throws Exception {
        getView().showPendingError();
    }

    private static void onLeaveSuccess() throws Exception {

    }

    private static void onLeaveError(Throwable throwable) throws Exception {

    }

    private static void onOvertimeSuccess() throws Exception {

    }

    private static void onOvertimeError(Throwable throwable) throws Exception {

    }

    private static void onRecordSuccess() throws Exception {

    }

    private static void onRecordError(Throwable throwable) throws Exception {

    }

    private void onSaveSuccess() throws Exception {
        getView().showSaveSuccess();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        getView().showSaveError();
    }

    private static void onRemoveSuccess() throws Exception {

    }

    /**
     * Converts the fetchSchedules observable to a Flowable that drops items the downstream has not
     * yet requested, and shows the list through onRecordsLoaded on the main-thread scheduler.
     */
    public void loadSchedules() {
        getSubscription().add(
                getApi().fetchSchedules()
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> onRecordsLoaded(list),
                                throwable -> onSchedulesError(throwable)
                        )
        );
    }

    /**
     * take(1) keeps only the first list that fetchMembers emits and then completes, so later
     * emissions from the same source never reach showMembers.
     */
    public void loadMembers() {
        getSubscription().add(
                getApi().fetchMembers()
                        .take(1)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> onMembersLoaded(list),
                                throwable -> onMembersError(throwable)
                        )
        );
    }

    /**
     * Each DropdownItem that fetchPendingRecords emits is shown on its own through
     * showPendingRecord.
     */
    public void loadPendingRecords() {
        getSubscription().add(
                getApi().fetchPendingRecords()
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(
                                item -> onPendingLoaded(item),
                                throwable -> onPendingError(throwable)
                        )
        );
    }

    /**
     * Wraps the six arguments into an ApprovedRequest in constructor order and submits it; the
     * completion and error hooks are empty, so the view hears nothing either way.
     */
    public void submitLeave(String remark, int leaveType, int requestType, String startDate,
                            String endDate, String notes) {
        // The empty consumers passed to subscribe still count as an error handler, so a failed
        // submission stops there instead of going to RxJavaPlugins as an unhandled error.
        getSubscription().add(
                getApi().submitLeaveRequest(new ApprovedRequest(
                        remark,
                        leaveType,
                        requestType,
                        startDate,
                        endDate,
                        notes))
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onLeaveSuccess())
                        .doOnError(throwable -> onLeaveError(throwable))
                        .subscribe(item -> { }, throwable -> { })
        );
    }

    /**
     * Sends a MedicalDraft built from the 13 arguments in order; the hooks onOvertimeSuccess and
     * onOvertimeError are empty.
     */
    public void submitAttendance(int employeeId, String name, String notes, String data,
                                 String notes1, String wage, String activity,
                                 String field, String status, int remark, int priority, int rank,
                                 int employeeId1) {
        getSubscription().add(
                getApi().submitAttendanceRequest(new MedicalDraft(
                        employeeId,
                        name,
                        notes,
                        data,
                        notes1,
                        wage,
                        activity,
                        field,
                        status,
                        remark,
                        priority,
                        rank,
                        employeeId1))
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onOvertimeSuccess())
                        .doOnError(throwable -> onOvertimeError(throwable))
                        .subscribe()
        );
    }

    /**
     * Builds a DropdownItem from the 38 arguments plus an empty string and submits it; the hooks
     * onRecordSuccess and onRecordError are empty.
     */
    public void submitRecord(int employeeId, int attendanceId, String date, String data,
                             String notes, String leave, String rate, int zone, int month, String year,
                             int quota, int group, String settings, int update, int category,
                             String email, int record, int hour, String code, int width,
                             int height, String flag, String approver, String notes1, int content,
                             String value, int reject, int delay, int password, int lock, String quota1,
                             String week, String day, String session, int minutes, int overtime,
                             int pay, int subcon) {
        // The empty string is the 37th constructor argument, the slot where updateRecord and
        // updateRecordStatus pass their status parameter.
        getSubscription().add(
                getApi().submitRecordRequest(new DropdownItem(
                        employeeId,
                        attendanceId,
                        date,
                        data,
                        notes,
                        leave,
                        rate,
                        zone,
                        month,
                        year,
                        quota,
                        group,
                        settings,
                        update,
                        category,
                        email,
                        record,
                        hour,
                        code,
                        width,
                        height,
                        flag,
                        approver,
                        notes1,
                        content,
                        value,
                        reject,
                        delay,
                        password,
                        lock,
                        quota1,
                        week,
                        day,
                        session,
                        minutes,
                        overtime,
                        "",
                        pay,
                        subcon))
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onRecordSuccess())
                        .doOnError(throwable -> onRecordError(throwable))
                        .subscribe()
        );
    }

    /**
     * Sends the 39 arguments as a DropdownItem to updateRecordRequest, with employeeId also passed
     * as the second argument; completion shows showSaveSuccess and doOnError shows showSaveError.
     */
    public void updateRecord(int employeeId, int attendanceId, String date, String data,
                             String notes, String leave, String rate, int zone, int month, String year,
                             int quota, int group, String settings, int update, int category,
                             String email, int record, int hour, String code, int width,
                             int height, String flag, String approver, String notes1, int content,
                             String value, int reject, int delay, int position, int year1, String month1,
                             String week, String day, String session, int minutes, int overtime,
                             String status, int pay, int subcon) {
        getSubscription().add(
                getApi().updateRecordRequest(new DropdownItem(
                        employeeId,
                        attendanceId,
                        date,
                        data,
                        notes,
                        leave,
                        rate,
                        zone,
                        month,
                        year,
                        quota,
                        group,
                        settings,
                        update,
                        category,
                        email,
                        record,
                        hour,
                        code,
                        width,
                        height,
                        flag,
                        approver,
                        notes1,
                        content,
                        value,
                        reject,
                        delay,
                        position,
                        year1,
                        month1,
                        week,
                        day,
                        session,
                        minutes,
                        overtime,
                        status,
                        pay,
                        subcon), employeeId)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onSaveSuccess())
                        .doOnError(throwable -> onSaveError(throwable))
                        .subscribe()
        );
    }

    /**
     * Sends a MedicalDraft of the 13 arguments, together with employeeId, to deleteRecordRequest;
     * its completion and error hooks are empty, so the view gets no feedback.
     */
    public void deleteRecord(int employeeId, String data, String notes, String leave,
                             String rate, String zone, String month, String year, String quota,
                             int update, int category, int email, int record) {
        getSubscription().add(
                getApi().deleteRecordRequest(new MedicalDraft(
                        employeeId,
                        data,
                        notes,
                        leave,
                        rate,
                        zone,
                        month,
                        year,
                        quota,
                        update,
                        category,
                        email,
                        record), employeeId)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onRemoveSuccess())
                        .doOnError(throwable -> onRemoveError(throwable))
                        .subscribe()
        );
    }

    /**
     * Makes the same request as updateRecord, with the same argument order; only the callbacks
     * differ, reporting through showUpdateSuccess and showUpdateError instead of the save
     * messages.
     */
    public void updateRecordStatus(int employeeId, int attendanceId, String date, String data,
                                   String notes, String leave, String rate, int zone, int month, String year,
                                   int quota, int group, String settings, int update, int category,
                                   String email, int record, int hour, String code, int width,
                                   int height, String flag, String approver, String notes1, int content,
                                   String value, int reject, int delay, int id, int pulse, String team,
                                   String week, String day, String session, int minutes, int overtime,
                                   String status, int pay, int subcon) {
        getSubscription().add(
                getApi().updateRecordRequest(new DropdownItem(
                        employeeId,
                        attendanceId,
                        date,
                        data,
                        notes,
                        leave,
                        rate,
                        zone,
                        month,
                        year,
                        quota,
                        group,
                        settings,
                        update,
                        category,
                        email,
                        record,
                        hour,
                        code,
                        width,
                        height,
                        flag,
                        approver,
                        notes1,
                        content,
                        value,
                        reject,
                        delay,
                        id,
                        pulse,
                        team,
                        week,
                        day,
                        session,
                        minutes,
                        overtime,
                        status,
                        pay,
                        subcon), employeeId)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onUpdateSuccess())
                        .doOnError(throwable -> onUpdateError(throwable))
                        .subscribe()
        );
    }

    /**
     * Loads the full option list; onOptionsLoaded keeps it in loadedOptions, which later search
     * filtering uses as its source.
     */
    public void loadOptions() {
        getSubscription().add(
                getApi().fetchOptions()
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> onOptionsLoaded(list),
                                throwable -> onOptionsError(throwable)
                        )
        );
    }

    private void onOptionsLoaded(List list) throws Exception {
        // The list is stored before it is shown, so a search typed after this load filters the new
        // list.
        loadedOptions = list;
        getView().showOptions(list);
    }

    private void onOptionsError(Throwable throwable) throws Exception {
        getView().showLoadError();
    }

    /**
     * Server-side lookup by keyword; its result also replaces loadedOptions, so local name
     * filtering then narrows only these matches.
     */
    public void loadDetail(String keyword) {
        getSubscription().add(
                getApi().findOptions(keyword)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(
                                list -> onOptionsFound(list),
                                throwable -> onOptionsSearchError(throwable)
                        )
        );
    }

    private void onOptionsFound(List list) throws Exception {
        loadedOptions = list;
        getView().showOptions(list);
    }

    private void onOptionsSearchError(Throwable throwable) throws Exception {
        getView().showLoadError();
    }

    /**
     * Substring match after lowercasing both sides: the query an matches Diana and ANTON, and an
     * empty query matches every draft.
     */
    private static boolean matchesQuery(String query, MedicalDraft patient) throws Throwable {
        return patient.getName().toLowerCase().contains(query.toLowerCase());
    }

    /**
     * Returns its argument unchanged for flatMapIterable.
     */
    private static Iterable iterateFiltered(List result) throws Throwable {
        return result;
    }

    private void onFilterResult(List result) throws Throwable {
        getView().showOptions(result);
    }

    private void onFilterError(Throwable error) throws Throwable {
        getView().showLoadError();
    }

    // Case-insensitive filter of the given drafts by name.
    private void filterList(String query, List<MedicalDraft> patients) {
        // Filtering runs on computation(), and toList collects the matches, so the view receives
        // one list per query on main(), even when that list is empty.
        getCompositeSubscription().add(
                jf.f_2
                        .fromList(patients)
                        .onBackpressure(BackpressureStrategy.DROP)
                        .flatMapIterable(list -> iterateFiltered(list))
                        .filter(patient -> matchesQuery(query, patient))
                        .toList()
                        .subscribeOn(getScheduler().computation())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                result -> onFilterResult(result),
                                error -> onFilterError(error)
                        )
        );
    }

    /**
     * Returns false for null, empty or whitespace-only text; three spaces trim to length 0.
     */
    private static Boolean isNotBlank(CharSequence text) throws Throwable {
        return !TextUtils.isEmpty(text) && text.toString().trim().length() > 0;
    }

    /**
     * Subscribes to text changes from fieldSearch and re-filters loadedOptions on each emission,
     * reading the field at that moment, so a list loaded after binding is picked up.
     */
    public void bindSearchField(final EditTextField fieldSearch, final List<MedicalDraft> patients) {
        bd.a_2.a(fieldSearch)
                .map(text -> isNotBlank(text))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A rebind disposes the earlier subscription first, so only one search
                        // observer is live at a time.
                        if (searchSubscription != null) {
                            searchSubscription.dispose();
                        }
                        searchSubscription = d;
                    }

                    @Override
                    public void onNext(Boolean isValid) {
                        // Filtering happens even when isValid is false: blank text trims to an
                        // empty query, which matches every name, so clearing the field restores
                        // the whole loaded list.
                        String keyword = fieldSearch.getText().toString().trim();
                        filterList(keyword, loadedOptions);
                    }

                    @Override
                    public void onError(Throwable value) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the detail of one survey task by idTask with the stored token, parses it as
     * TaskResponse, and hands the task list of each TaskResult to showRequests.
     */
    public void downloadSurvey(String idTask) {
        getCompositeSubscription().add(
                getApi().fetchSurveyTaskDetail(idTask,
                        getApi().getToken())
                        .map(response -> parseRequests(response))
                        .onBackpressure(BackpressureStrategy.DROP)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onRequestsResponse(response),
                                error -> onRequestsError(error)
                        )
        );
    }

    private void onRequestsResponse(TaskResponse response) throws Throwable {
        // Boolean.TRUE.equals treats a null status as failure instead of throwing while unboxing.
        if (Boolean.TRUE.equals(response.getStatus())) {
            jf.f_2.fromList(response.getResults())
                    .flatMapIterable(result -> iterateRequests(result))
                    .toObservable()
                    .subscribe(
                            request -> onRequestsLoaded(request),
                            error -> onRequestsLoadError(error)
                    )
                    .dispose();
        } else {
            getView().showRequestsError();
        }
    }

    private void onRequestsLoaded(TaskResult requests) throws Throwable {
        // showRequests is called once per TaskResult, with getPlatform().getTasks().
        getView().showRequests(requests.getPlatform().getTasks());
    }

    private static Iterable iterateRequests(List result) throws Throwable {
        return result;
    }

    private void onRequestsLoadError(Throwable error) throws Throwable {
        getView().showRequestsError();
    }

    private void onRequestsError(Throwable error) throws Throwable {
        getView().showRequestsError();
    }

    private TaskResponse parseRequests(String data) throws Throwable {
        return getGson().fromJson(data, TaskResponse.class);
    }

    /**
     * Fetches the survey task list with the stored token; each TaskPlatform's
     * getAndroid().getData() goes to showSchedules, while a false or null status, a failed request
     * or a failure while walking the results all end in showScheduleError.
     */
    public void loadRequests() {
        getCompositeSubscription().add(
                getApi().fetchSurveyTasks(
                        getApi().getToken())
                        .map(response -> parseSchedule(response))
                        .onBackpressure(BackpressureStrategy.DROP)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onScheduleResponse(response),
                                error -> onScheduleError(error)
                        )
        );
    }

    private void onScheduleResponse(SiteTaskResponse response) throws Throwable {
        if (Boolean.TRUE.equals(response.getStatus())) {
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(result -> iterateSchedules(result))
                    .toObservable()
                    .subscribe(
                            platform -> onSchedulesLoaded(platform),
                            error -> onSchedulesLoadError(error)
                    )
                    .dispose();
        } else {
            getView().showScheduleError();
        }
    }

    private void onScheduleError(Throwable error) throws Throwable {
        getView().showScheduleError();
    }

    private SiteTaskResponse parseSchedule(String data) throws Throwable {
        return getGson().fromJson(data, SiteTaskResponse.class);
    }

    private static Iterable iterateSchedules(List result) throws Throwable {
        return result;
    }

    private void onSchedulesLoaded(TaskPlatform platform) throws Throwable {
        getView().showSchedules(platform.getAndroid().getData());
    }

    private void onSchedulesLoadError(Throwable error) throws Throwable {
        getView().showScheduleError();
    }

    /**
     * Passes every dependency to BasePresenter, which supplies the inherited getApi(), getGson(),
     * scheduler and subscription-container accessors used throughout.
     */
    public AttendancePresenter(AppDataFacade cache, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(cache, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        // Disposing here, before super.detachView(), stops the search observer, so later text
        // changes cannot reach getView() through filterList once the view is detached.
        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }
        super.detachView();
    }

    /**
     * Typed wrapper over attachView so that callers pass an AttendanceView.
     */
    public void attach(AttendanceView view) {
        super.attachView(view);
    }

    // How many survey rows of the task are downloaded to the device.
    public int getDownloadedCount(int idTask) {
        return getApi().countSummary(idTask)
                .blockingFirst();
    }

    /**
     * Reads countSummary for the task id and blocks the same way getDownloadedCount does.
     */
    public int getLocalCount(int idTask) {
        return getApi().countSummary(idTask)
                .blockingFirst();
    }

    // A finished task's rows are no longer needed on the device.
    public void deleteLocal(int idTask) {
        getApi().deleteSurveyItems(idTask);
    }

    /**
     * Opens the progress dialog ahead of a download; the caller dismisses it with hideLoading.
     */
    public void prepareDownload() {
        showLoading();
    }
}
