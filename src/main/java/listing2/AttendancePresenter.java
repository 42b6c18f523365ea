/*
 * Fetches attendance, device, permission, history, profile, office, summary and status data
 * through getApi(), turns each raw JSON string reply into a typed response with Gson, and passes
 * the result to the attached ListingView or stores it back through getApi(). Most request methods
 * follow one path: optionally show a progress dialog, build the call (some with an HS256-signed
 * JWT of claims as the body), parse inside map on the io scheduler, then handle on the ui
 * scheduler, where a true status flag sends the first result item on and a false one empties the
 * view and shows the server message. Every callback calls getView() directly, so a view must be
 * attached through bindView while requests are in flight. The lastOffice field is shared by
 * submitStatus and submitLeaveRequest to skip resending a longitude and status pair the server
 * already accepted. Local reads and writes of logs, connection state and calendar days go through
 * getSubscription instead of getCompositeSubscription.
 */
package listing2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.util.DateUtils;
import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.config2.CalendarDay;
import app.config2.JustificationStatus;
import app.config2.LocationLog;

import app.net.code.CodeResponse;
import app.net.code.CodeResult;

import app.provider.Services;

import app.reply.StatusResponse;

import app.requirement.RequirementResponse;

import app.emergency.EmergencyContactResponse;
import app.emergency.EmergencyContactResult;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import office.OfficeResponse;
import office.OfficeResult;

import permission.PermissionResponse;
import permission.PermissionResult;

import address.AddressResponse;
import address.AddressResult;

import dailystatus.DailyStatusResponse;

import summary.SummaryDetailResponse;
import summary.SummaryResponse;

import device.DeviceListResponse;
import device.DeviceResult;

import attendance.AttendanceResponse;
import attendance.AttendanceResult;

import io.jsonwebtoken.Jwts;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;


import data.DataManager;



import store.DataStore;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class AttendancePresenter extends BasePresenter<ListingView> {

    /**
     * Longitude joined with status from the last submission the server accepted; empty until then.
     * submitStatus and submitLeaveRequest compare a new pair against it ignoring case and skip the
     * request on a match.
     */
    private String lastOffice = "";

    public AttendancePresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator com, Gson gson) {
        super(appDataFacade, dataManager, dataStore, com, gson);
    }

    /**
     * Public entry point for attaching the view; it delegates to BasePresenter.attachView and must
     * run before any load or submit call, because every callback reads getView().
     */
    public void bindView(ListingView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Requests one record by id with the stored token. A network or Gson failure reaches
     * onOfficeListError, which reports to Crashlytics, while a false status flag is handled in
     * onOfficeListLoaded.
     */
    public void loadRecordById(int recordId) {

        getCompositeSubscription().add(getApi().getRecordById(recordId, getApi().getToken()).map(response -> fetchRecord(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onOfficeListLoaded, this::onOfficeListError));

    }

    /**
     * The status flag decides the path: true sends only the first AttendanceResult to showRecord;
     * false empties the view and shows the message the server returned.
     */
    private void onOfficeListLoaded(AttendanceResponse response) throws Throwable {

        if (response.getStatus()) {

            // flatMapIterable spreads the list into items and firstElement keeps at most one; when
            // there are no items, firstElement completes without a value, so neither showRecord
            // nor onLoadFailure runs.
            jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableOffices).firstElement().subscribe(this::showRecord, this::onLoadFailure).dispose();

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    /**
     * Runs inside map on the io scheduler, so a malformed body throws there and RxJava routes it
     * to the subscribe error callback instead of the ui thread.
     */
    private AttendanceResponse fetchRecord(String response) throws Throwable {

        return getGson().fromJson(response, AttendanceResponse.class);

    }

    /**
     * Identity conversion from the raw List to Iterable so flatMapIterable can emit each element;
     * with raw types, the element type is only checked when showRecord receives it.
     */
    private static Iterable toIterableOffices(List list) throws Throwable {

        return list;

    }

    /**
     * Passes the nested data of the first result to the view's category list.
     */
    private void showRecord(AttendanceResult result) throws Throwable {

        getView().showCategories(result.getAndroid().getData());

    }

    /**
     * Error path for unpacking the first result: same view reset as a false status flag, but
     * without Crashlytics reporting.
     */
    private void onLoadFailure(Throwable throwable) throws Throwable {

        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Terminal error of the loadRecordById request: it is reported first, then the view is emptied
     * and shows the localized message, which Throwable may return as null.
     */
    private void onOfficeListError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Fetches the device list with no progress dialog, so no path has a dialog to hide; request
     * failures are only recorded in Crashlytics and the view is left as it was.
     */
    public void loadDeviceList() {

        getCompositeSubscription().add(getApi().getDeviceList(getApi().getToken()).map(this::fetchDeviceList).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onDeviceListLoaded, AttendancePresenter::logOfficeError));

    }

    /**
     * Acts only when isSuccess is true; a false flag is dropped with no view update at all.
     */
    private void onDeviceListLoaded(DeviceListResponse response) throws Throwable {

        if (response.isSuccess()) {

            // Only the first DeviceResult is shown, and failures while unpacking it are swallowed
            // by ignoreOfficeError.
            jf.f_2.fromList(response.getResults()).flatMapIterable(AttendancePresenter::toIterableDevices).firstElement().subscribe(this::showDevices, AttendancePresenter::ignoreOfficeError).dispose();

        }

    }

    private DeviceListResponse fetchDeviceList(String response) throws Throwable {

        return getGson().fromJson(response, DeviceListResponse.class);

    }

    private static Iterable toIterableDevices(List list) throws Throwable {

        return list;

    }

    /**
     * Sends the items of the first result's data to the view's record list.
     */
    private void showDevices(DeviceResult android) throws Throwable {

        getView().showRecords(android.getData().getItems());

    }

    /**
     * Empty error consumer: supplying one keeps the error away from RxJava's global error handler,
     * which would otherwise receive it. The other empty ignore methods below serve the same role.
     */
    private static void ignoreOfficeError(Throwable throwable) throws Throwable {

    }

    /**
     * Only records the throwable; it is static because it touches neither presenter state nor the
     * view.
     */
    private static void logOfficeError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

    }

    /**
     * Shows a loading dialog and threads officeId through the lambda to the final view call, since
     * the parsed response does not carry it; both the success and the error callback hide the
     * dialog.
     */
    public void loadPermissionList(String officeId) {

        getView().showDialogProgress(R.string.loading_data);

        getCompositeSubscription().add(getApi().getPermissionList(getApi().getToken()).map(this::fetchPermissionList).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> onPermissionListLoaded(officeId, response), this::onPermissionError));

    }

    /**
     * The dialog is hidden before the flag is checked, so it closes on either outcome; a false
     * flag shows nothing else.
     */
    private void onPermissionListLoaded(String officeId, EmergencyContactResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            // Only the first EmergencyContactResult is used, together with the officeId given to
            // loadPermissionList; unpack errors are ignored.
            jf.f_2.fromList(response.getResults()).flatMapIterable(AttendancePresenter::toIterablePermissions).firstElement().subscribe(list -> showPermissions(officeId, list), AttendancePresenter::ignorePermissionError).dispose();

        }

    }

    private EmergencyContactResponse fetchPermissionList(String response) throws Throwable {

        return getGson().fromJson(response, EmergencyContactResponse.class);

    }

    private static Iterable toIterablePermissions(List list) throws Throwable {

        return list;

    }

    private void showPermissions(String officeId, EmergencyContactResult android) throws Throwable {

        getView().showReasons(android.getPlatform().getContacts(), officeId);

    }

    private static void ignorePermissionError(Throwable throwable) throws Throwable {

    }

    /**
     * Unlike most request errors in this class, this one neither reports to Crashlytics nor
     * empties the view.
     */
    private void onPermissionError(Throwable throwable) throws Throwable {

        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Requests history with 0 as the first argument; request failures go to an empty consumer, so
     * the view gets no feedback when the call fails.
     */
    public void loadHistory() {

        getCompositeSubscription().add(getApi().getHistory(0, getApi().getToken()).map(this::fetchHistory).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onHistoryLoaded, AttendancePresenter::ignoreHistoryError));

    }

    private AddressResponse fetchHistory(String response) throws Throwable {

        return getGson().fromJson(response, AddressResponse.class);

    }

    private void onHistoryLoaded(AddressResponse response) throws Throwable {

        if (response.getStatus()) {

            // Unlike the other handlers this has no firstElement: every AddressResult is mapped to
            // its data list, so showHistory runs once per result item.
            jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableHistory).map(AttendancePresenter::extractHistory).subscribe(this::displayHistory, AttendancePresenter::ignoreHistoryItemError).dispose();
        }

    }

    private static Iterable toIterableHistory(List list) throws Throwable {

        return list;

    }

    /**
     * Pulls getPlatform().getData() from one result; it is called once for each item in the
     * history stream.
     */
    private static List extractHistory(AddressResult android) throws Throwable {

        return android.getPlatform().getData();

    }

    private void displayHistory(List list) throws Throwable {

        getView().showHistory(list);

    }

    private static void ignoreHistoryItemError(Throwable throwable) throws Throwable {

    }

    private static void ignoreHistoryError(Throwable throwable) throws Throwable {

    }

    /**
     * Builds a JWT valid from now for ten minutes that carries the coordinates plus the stored
     * radius and field flag, and sends it with the token. fromAuto is not sent; it only travels
     * through the lambda to showMessage.
     */
    public void checkIn(boolean fromAuto, String lat, String lng) {

        getView().showDialogProgress(R.string.validating_data);

        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        // Expiration is the issue time plus ten minutes; Calendar.add rolls hours and days over,
        // so 23:55 gives 00:05 on the next day.
        calendar.add(Calendar.MINUTE, 10);
        Date expirationDate = calendar.getTime();

        // The signed claim set is the whole request payload; lat and lng are sent as the strings
        // passed in, with no parsing or range check here.
        String jwsString = Jwts.builder().setIssuer("https://issuer.example").setIssuedAt(now).setExpiration(expirationDate).claim("latitude", lat).claim("longitude", lng).claim("radius", getApi().getRadius()).claim("is_fo", getApi().getFieldFlag()).signWith(io.jsonwebtoken.SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();

        getCompositeSubscription().add(getApi().checkIn(jwsString, getApi().getToken()).map(response -> fetchCheckIn(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> onCheckInResult(fromAuto, response), this::onCheckInError));

    }

    private OfficeResponse fetchCheckIn(String response) throws Throwable {

        return getGson().fromJson(response, OfficeResponse.class);

    }

    /**
     * The dialog is hidden first so it closes on both outcomes; a false flag empties the view and
     * shows the server message.
     */
    private void onCheckInResult(boolean fromAuto, OfficeResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            // Takes the first OfficeResult; unpack errors go to onRecordError, which shows them
            // but does not report them.
            jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableCheckIns).firstElement().subscribe(android -> showCheckInResult(fromAuto, android), this::onRecordError).dispose();

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    private static Iterable toIterableCheckIns(List list) throws Throwable {

        return list;

    }

    /**
     * Combines the first result's data with the face-detector value read from getApi() at display
     * time, not at request time.
     */
    private void showCheckInResult(boolean fromAuto, OfficeResult android) throws Throwable {

        getView().showMessage(fromAuto, android.getAndroid().getData(), getApi().getFaceDetector());

    }

    private void onRecordError(Throwable throwable) throws Throwable {

        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    private void onCheckInError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Parses the reply as EmployeeResponse and stores its first result through
     * saveAndroidSettings; nothing is shown on the view, and request failures are ignored.
     */
    public void loadNoteList() {

        getCompositeSubscription().add(getApi().getNoteList(getApi().getToken()).map(response -> fetchProfile(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onNoteListLoaded, AttendancePresenter::ignoreNoteError));

    }

    private EmployeeResponse fetchProfile(String response) throws Throwable {

        return getGson().fromJson(response, EmployeeResponse.class);

    }

    private void onNoteListLoaded(EmployeeResponse response) throws Throwable {

        // Stores only when the status flag is true; a false flag leaves every stored value
        // unchanged.
        if (response.getStatus()) {

            jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableProfiles).firstElement().subscribe(this::onProfileLoaded, AttendancePresenter::ignoreProfileError).dispose();

        }

    }

    private static Iterable toIterableProfiles(List list) throws Throwable {

        return list;

    }

    private void onProfileLoaded(PlatformConfig android) throws Throwable {

        // Twenty-three values are passed in one call, and Java arguments are positional, so their
        // order must match the parameters of saveAndroidSettings; swapping two of the same type
        // would still compile.
        getApi().saveAndroidSettings(android.getAndroid().getFullname(), android.getAndroid().getNwAssignment(), android.getAndroid().getPosition(), android.getAndroid().getDepartment(), android.getAndroid().getProjectName(), android.getAndroid().getProject(), android.getAndroid().getLeader(), android.getAndroid().getProjmanager(), android.getAndroid().getContractStart(), android.getAndroid().getContractEnd(), android.getAndroid().getEmail(), android.getAndroid().getPhone(), android.getAndroid().getLocation(), android.getAndroid().getFoto(), android.getAndroid().getFaceDetector(), android.getAndroid().getHpIsVerified(), android.getAndroid().getDisableCameraSiteSurvey(), android.getAndroid().getEmergencyContact(), android.getAndroid().getKtpHash(), android.getAndroid().getNorekHash(), android.getAndroid().getBankName(), android.getAndroid().getChangeProfile(), android.getAndroid().getSisaCuti());

    }

    private static void ignoreProfileError(Throwable throwable) throws Throwable {

    }

    private static void ignoreNoteError(Throwable throwable) throws Throwable {

    }

    public void loadOfficeList() {

        // Shows a validating dialog, parses the reply as PermissionResponse and routes the first
        // result's data to showAttachments through the same success and failure split as check-in.
        getView().showDialogProgress(R.string.validating_status);

        getCompositeSubscription().add(getApi().getOfficeList(getApi().getToken()).map(response -> fetchOffice(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onOfficeResult, this::onOfficeError));

    }

    private PermissionResponse fetchOffice(String response) throws Throwable {

        return getGson().fromJson(response, PermissionResponse.class);

    }

    private void onOfficeResult(PermissionResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableOffice).firstElement().subscribe(this::showOffice, this::onRequestFailed).dispose();

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    private static Iterable toIterableOffice(List list) throws Throwable {

        return list;

    }

    private void showOffice(PermissionResult android) throws Throwable {

        getView().showAttachments(android.getAndroid().getData());

    }

    private void onRequestFailed(Throwable throwable) throws Throwable {

        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    private void onOfficeError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    public void setStatus(String status) {

        // Stores the status as given; "moving" in any letter case also raises the moving flag, and
        // this presenter never sets that flag back to false.
        getApi().setStatus(status);

        if (status.equalsIgnoreCase("moving")) {

            getApi().setMoving(true);

        }

    }

    public boolean isOfficeEnabled() {

        return getApi().isChangeProfile();

    }

    public void loadSummary() {

        // Loading dialog for the summary request; both the success and the error path hide it.
        getView().showDialogProgress(R.string.loading_data);

        getCompositeSubscription().add(getApi().getSummary(getApi().getToken()).map(response -> fetchSummary(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onSummaryLoaded, this::onSummaryError));

    }

    private SummaryResponse fetchSummary(String response) throws Throwable {

        return getGson().fromJson(response, SummaryResponse.class);

    }

    /**
     * Unlike most handlers this does not branch on the status flag: the first result is stored
     * whatever the flag, then the dialog closes and the view receives both the flag and the status
     * code to decide what to show.
     */
    private void onSummaryLoaded(SummaryResponse response) throws Throwable {

        jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableSummary).firstElement().subscribe(this::showSummaryDetails, AttendancePresenter::ignoreSummaryError).dispose();
        getView().hideDialogProgress();

        getView().updateStatus(response.getStatus(), response.getStatusCode());

    }

    private static Iterable toIterableSummary(List list) throws Throwable {

        return list;

    }

    private void showSummaryDetails(SummaryDetailResponse android) throws Throwable {

        // Location and phone from the summary are stored here; getOfficeId later returns the phone
        // value stored by this line.
        getApi().setLocation(android.getDetails().getLocation());
        getApi().setPhone(android.getDetails().getPhone());

    }

    private static void ignoreSummaryError(Throwable throwable) throws Throwable {

    }

    private void onSummaryError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Builds a one-day JWT carrying the user, status, coordinates, timezone and stored office id
     * and type, with the remaining attachment and date claims as empty strings, and sends it
     * unless the longitude and status pair was already accepted.
     */
    public void submitStatus(String timezone, String lat, String lng, String status, String remarks) {

        getView().showDialogProgress(R.string.loading_data);

        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        // Adding one to DAY_OF_YEAR keeps the clock time and moves to tomorrow, rolling into the
        // next year on the last day of the year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expirationDate = calendar.getTime();

        String jwsString = Jwts.builder().setIssuer("https://issuer.example").setIssuedAt(now).setExpiration(expirationDate).claim("user_id", getApi().getUserId()).claim("status", status).claim("latitude", lat).claim("longitude", lng).claim("timezone", timezone).claim("office", getApi().getOfficeId()).claim("type", getApi().getOfficeType()).claim("office_list", "").claim("reason", remarks).claim("notes", "").claim("image_name", "").claim("proof_name", "").claim("start_date", "").claim("end_date", "").claim("app_version", 272).signWith(io.jsonwebtoken.SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();

        // The key is lng followed by status, compared ignoring case. Example: lng "106.82" with
        // status "Work" gives "106.82Work", which matches a stored "106.82work", so nothing is
        // sent and only the dialog is hidden; latitude plays no part.
        if (!(lng + status).equalsIgnoreCase(lastOffice)) {

            // lng and status are captured for onStatusSubmitted, so lastOffice changes only after
            // the server accepts the request.
            getCompositeSubscription().add(getApi().submitRequest(null, null, jwsString, getApi().getToken()).map(response -> fetchStatusSubmit(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> onStatusSubmitted(lng, status, response), this::onSubmitError));

        } else {

            getView().hideDialogProgress();

        }

    }

    private StatusResponse fetchStatusSubmit(String response) throws Throwable {

        return getGson().fromJson(response, StatusResponse.class);

    }

    /**
     * lastOffice is updated only on a true flag, so a failed or errored submission can be retried
     * with the same pair. The stored status and moving flag follow the same rule as setStatus, and
     * showDialog gets false with an empty code.
     */
    private void onStatusSubmitted(String lng, String status, StatusResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            lastOffice = lng + status;

            getApi().setStatus(status);

            if (status.equalsIgnoreCase("moving")) {

                getApi().setMoving(true);

            }

            getView().showDialog(false, "", status);

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    private void onSubmitError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    public void watchConnection(boolean alreadyQueued) {

        // toFlowable with DROP discards items the subscriber has not requested; each
        // JustificationStatus arrives on the Android main thread and is passed to the view
        // together with alreadyQueued.
        getSubscription().add(getApi().watchConnection().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(android -> showSummaryResult(alreadyQueued, android), this::onSummaryResultError));

    }

    private void showSummaryResult(boolean alreadyQueued, JustificationStatus android) throws Exception {

        getView().showJustificationDetail(android, alreadyQueued);

    }

    /**
     * Errors from the connection stream only hide the progress dialog; nothing is reported or
     * shown.
     */
    private void onSummaryResultError(Throwable throwable) throws Exception {

        getView().hideDialogProgress();

    }

    /**
     * Settles today's status from local data first: with pending sync items the location logs
     * decide; otherwise an empty or today's stored day asks the server, and any other stored day
     * resets to "return" with working false.
     */
    public void clearErrors() {

        // blockingFirst waits on the calling thread until the count stream emits its first value,
        // and the cast expects that value to be an Integer.
        if ((Integer) getApi().getPendingSyncCount().blockingFirst() > 0) {

            getSubscription().add(getApi().getLocationLogs().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(this::onWorkStatusResolved, AttendancePresenter::ignoreSubmitError));

        } else {

            // An empty stored day is handled the same as a stored day equal to today.
            if (getApi().getAttendanceDays().equalsIgnoreCase("")) {

                fetchRemoteStatus();

            } else {

                if (DateUtils.isToday(getApi().getAttendanceDays())) {

                    fetchRemoteStatus();

                } else {

                    // Stored day is not today: today's date becomes the key and the state falls
                    // back to "return" with working false, with no server call.
                    getApi().setKey(DateUtils.todayDate());

                    getApi().setStatus("return");
                    getApi().setWorking(false);

                }

            }

        }

    }

    /**
     * Each emitted log sets the state from its date: a log from today gives "work" with working
     * true, any other date gives "return" with false; with several logs, the last one processed
     * wins.
     */
    private void onWorkStatusResolved(LocationLog location) throws Exception {

        if (DateUtils.isToday(location.getDate())) {

            getApi().setStatus("work");
            getApi().setWorking(true);

        } else {

            getApi().setStatus("return");
            getApi().setWorking(false);

        }

    }

    private static void ignoreSubmitError(Throwable throwable) throws Exception {

    }


    /**
     * Today's key is stamped before the request, so it stays set even when the request fails; the
     * call sends the field flag, the device's default timezone id and today's date.
     */
    private void fetchRemoteStatus() {

        getApi().setKey(DateUtils.todayDate());

        getCompositeSubscription().add(getApi().requestStatus(getApi().getFieldFlag(), TimeZone.getDefault().getID(), DateUtils.todayDate(), getApi().getToken()).map(response -> fetchStatusRecord(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::handleRecordResult, AttendancePresenter::ignoreError));

    }

    private DailyStatusResponse fetchStatusRecord(String response) throws Throwable {

        return getGson().fromJson(response, DailyStatusResponse.class);

    }

    /**
     * On success the status code picks the stored state: 200 and 204 take the first result's
     * value, 202 gives "work" with working true, 203 gives "return" with working false; any other
     * code stores nothing but still calls the view's clearErrors.
     */
    private void handleRecordResult(DailyStatusResponse response) throws Throwable {

        if (response.isSuccess()) {

            switch (response.getStatusCode()) {
                case 200:
                case 204:
                    // If the result list is empty for 200 or 204, get(0) throws, RxJava routes
                    // that to ignoreError, and the view's clearErrors is skipped.
                    getApi().setStatus(response.getResults().get(0).getValue());
                    break;
                case 202:
                    getApi().setStatus("work");
                    getApi().setWorking(true);
                    break;
                case 203:
                    getApi().setStatus("return");
                    getApi().setWorking(false);
                    break;
            }

            getView().clearErrors();

        }

    }

    private static void ignoreError(Throwable throwable) throws Throwable {

    }

    /**
     * Applies a confirmed status locally with no request. The switch is case-sensitive but the
     * check below is not: "Moved" hits the default and is stored verbatim, yet still stores
     * office, permission, type and dates. Here the reason argument is what gets stored as the
     * type.
     */
    public void applyStatusDetails(String status, String officeId, String start, String end, String permissionId, String reason) {

        switch (status) {

            case "moved":
                getApi().setStatus("work");
                getApi().setMoving(true);
                break;
            case "remote":
            case "excused_absence":
                getApi().setStatus("return");
                break;
            default:
                getApi().setStatus(status);
                break;

        }

        if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {

            getApi().setOffice(officeId);
            getApi().setPermissionId(permissionId);
            getApi().setType(reason);
            getApi().setStartDate(start);
            getApi().setEndDate(end);

        }

    }

    public void submitLeaveRequest(String timezone, String lat, String lng, String status, String officeId, String startText, String endText, String permissionId, String type, String reason, Date startDate, Date endDate, String officeList) {

        getView().showDialogProgress(R.string.loading_data);

        // isWork covers work, moving and moved in any case; only these statuses fall back to the
        // stored office id and type when the caller passes empty strings.
        boolean isWork = status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moving") || status.equalsIgnoreCase("moved");

        String office = officeId;

        // Example: status "moving" with officeId "" sends getApi().getOfficeId(), while status
        // "return" with "" sends an empty office.
        if (officeId.equals("")) {

            if (isWork) {

                office = getApi().getOfficeId();

            } else {

                office = "";
            }

        }

        String officeType = type;

        if (type.equals("")) {

            if (isWork) {

                officeType = getApi().getOfficeType();

            } else {

                officeType = "";

            }

        }

        Date now;
        Date expirationDate;

        // A caller-given startDate becomes the token's issue time and endDate is used as given for
        // its expiration; without one, the window runs from now to ten minutes later.
        if (startDate != null) {

            now = startDate;
            expirationDate = endDate;

        } else {

            Calendar calendar = Calendar.getInstance();
            now = calendar.getTime();
            calendar.add(Calendar.MINUTE, 10);
            expirationDate = calendar.getTime();

        }

        // permission_id, start_date and end_date are sent empty; their real values only travel
        // through the lambda to onLeaveSubmitted, which stores them locally.
        String jwsString = Jwts.builder().setIssuer("https://issuer.example").setIssuedAt(now).setExpiration(expirationDate).claim("user_id", getApi().getUserId()).claim("status", status).claim("latitude", lat).claim("longitude", lng).claim("timezone", timezone).claim("office", office).claim("type", officeType).claim("office_list", officeList).claim("reason", reason).claim("notes", "").claim("image_name", "").claim("proof_name", "").claim("permission_id", "").claim("start_date", "").claim("end_date", "").claim("app_version", 272).signWith(io.jsonwebtoken.SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();

        if (!(lng + status).equalsIgnoreCase(lastOffice)) {

            // The callback captures the raw officeId and type rather than the resolved office and
            // officeType, so the stored values can be empty even when the token carried stored
            // defaults.
            getCompositeSubscription().add(getApi().submitRequest(null, null, jwsString, getApi().getToken()).map(response -> fetchLeaveSubmit(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> onLeaveSubmitted(lng, status, officeId, permissionId, type, startText, endText, response), this::onLeaveError));

        } else {

            getView().hideDialogProgress();

        }

    }

    private CodeResponse fetchLeaveSubmit(String response) throws Throwable {

        return getGson().fromJson(response, CodeResponse.class);

    }

    /**
     * After success it applies the same status mapping as applyStatusDetails, then shows the code
     * from the first returned result.
     */
    private void onLeaveSubmitted(String lng, String status, String officeId, String permissionId, String type, String startText, String endText, CodeResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            // Recorded only on success, so a rejected or failed leave request can be sent again
            // with the same pair.
            lastOffice = lng + status;

            switch (status) {

                case "moved":
                    getApi().setStatus("work");
                    getApi().setMoving(true);
                    break;
                case "remote":
                case "excused_absence":
                    getApi().setStatus("return");
                    break;
                default:
                    getApi().setStatus(status);
                    break;

            }

            if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {

                getApi().setOffice(officeId);
                getApi().setPermissionId(permissionId);
                getApi().setType(type);
                getApi().setStartDate(startText);
                getApi().setEndDate(endText);

            }

            jf.f_2.fromList(response.getResult()).flatMapIterable(AttendancePresenter::toIterableLeave).firstElement().subscribe(android -> showLeaveResult(status, android), AttendancePresenter::ignoreLeaveError).dispose();

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    private static Iterable toIterableLeave(List list) throws Throwable {

        return list;

    }

    private void showLeaveResult(String status, CodeResult code) throws Throwable {

        // true here, unlike the false used after submitStatus, is passed together with the
        // returned code.
        getView().showDialog(true, code.getAndroid().getCode(), status);

    }

    private static void ignoreLeaveError(Throwable throwable) throws Throwable {

        // ignore exceptions

    }

    private void onLeaveError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Fetches the requirements for a date; on success the view gets the photo and proof flags plus
     * the stored face-detector value.
     */
    public void loadDetails(String date) {

        getView().showDialogProgress(R.string.loading_data);

        getCompositeSubscription().add(getApi().getDetails(date, getApi().getToken()).map(response -> fetchDetails(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onDetailsLoaded, this::onDetailsError));

    }

    private RequirementResponse fetchDetails(String response) throws Throwable {

        return getGson().fromJson(response, RequirementResponse.class);

    }

    private void onDetailsLoaded(RequirementResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            getView().showDate(response.getResult().getRequirePhoto(), response.getResult().getRequireProof(), getApi().getFaceDetector());

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    private void onDetailsError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showEmptyState();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * Same decision order as clearErrors, except that an empty or today's stored day applies the
     * given status locally instead of asking the server.
     */
    public void updateStatus(String status) {

        if ((Integer) getApi().getPendingSyncCount().blockingFirst() > 0) {

            getSubscription().add(getApi().getLocationLogs().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(this::onWorkStatusLoaded, AttendancePresenter::ignoreDetailsError));

        } else {

            if (getApi().getAttendanceDays().equalsIgnoreCase("")) {

                applyStatusChange(status);

            } else {

                if (DateUtils.isToday(getApi().getAttendanceDays())) {

                    applyStatusChange(status);

                } else {

                    getApi().setKey(DateUtils.todayDate());

                    getApi().setStatus("return");
                    getApi().setWorking(false);

                }

            }

        }

    }

    /**
     * Same date rule as onWorkStatusResolved: today's log means "work", any other date means
     * "return".
     */
    private void onWorkStatusLoaded(LocationLog location) throws Exception {

        if (DateUtils.isToday(location.getDate())) {

            getApi().setStatus("work");
            getApi().setWorking(true);

        } else {

            getApi().setStatus("return");
            getApi().setWorking(false);

        }

    }

    private static void ignoreDetailsError(Throwable throwable) throws Exception {

        // ignore exceptions

    }

    /**
     * Stamps today's key and sets the working flag only for exact "return" and "work"; other
     * spellings such as "Work" are stored verbatim and leave working unchanged, then the view
     * clears its errors.
     */
    private void applyStatusChange(String status) {

        getApi().setKey(DateUtils.todayDate());

        switch (status) {

            case "return":
                getApi().setStatus("return");
                getApi().setWorking(false);
                break;
            case "work":
                getApi().setStatus("work");
                getApi().setWorking(true);
                break;
            default:
                getApi().setStatus(status);
                break;

        }

        getView().clearErrors();

    }

    public void saveRecord(CalendarDay day) {

        // Fire-and-forget write of a calendar day; completion and errors are observed through
        // doOnComplete and doOnError, and both handlers are empty.
        getSubscription().add(getApi().saveCalendarDay(day).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(AttendancePresenter::ignoreFinish).doOnError(AttendancePresenter::ignoreSummaryResultError).subscribe());

    }

    private static void ignoreFinish() throws Exception {

    }

    private static void ignoreSummaryResultError(Throwable throwable) throws Exception {

        // ignore exceptions

    }

    /**
     * Sends the hp value inside a one-day JWT; success hides both the dialog and the view's
     * loading state, and a false flag shows the server message.
     */
    public void submitHp(String hp) {

        getView().showDialogProgress(R.string.loading_data);

        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expirationDate = calendar.getTime();

        String jwsString = Jwts.builder().setIssuer("https://issuer.example").setIssuedAt(now).setExpiration(expirationDate).claim("hp", hp).signWith(io.jsonwebtoken.SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)).compact();

        getCompositeSubscription().add(getApi().submitHp(jwsString, getApi().getToken()).map(response -> fetchFinish(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(this::onFinishResult, this::onStatusUpdateError));

    }

    private StatusResponse fetchFinish(String response) throws Throwable {

        return getGson().fromJson(response, StatusResponse.class);

    }

    private void onFinishResult(StatusResponse response) throws Throwable {

        getView().hideDialogProgress();

        if (response.getStatus()) {

            getView().hideLoading();

        } else {

            getView().showEmptyState();
            getView().showError(response.getMessage());

        }

    }

    /**
     * Unlike most request errors this does not empty the view; it only reports, hides the dialog
     * and shows the message.
     */
    private void onStatusUpdateError(Throwable throwable) throws Throwable {

        FirebaseCrashlytics.getInstance().recordException(throwable);

        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());

    }

    /**
     * The accessors below pass straight through to getApi(), and several public names differ from
     * the getter they read: getTimezone reads getStatus, getOfficeId reads getPhone and
     * getDeviceId reads getPersonName, so check the delegate before changing a caller.
     */
    public boolean isRemote() {

        return getApi().isPrefSuggestion();

    }

    public int getLastSyncTime() {

        return getApi().getHpVerified();

    }

    public String getStatus() {

        // Returns the same stored day value that clearErrors and updateStatus compare with today.
        return getApi().getAttendanceDays();

    }

    public int getPendingCount() {

        // blockingFirst blocks the caller's thread until the count stream emits;
        // getPermissionCount below works the same way.
        return (Integer) getApi().getPendingCount().blockingFirst();

    }

    public String getProfileName() {

        return getApi().getYoutube();

    }

    public String getTimezone() {

        return getApi().getStatus();

    }

    public int getPermissionCount() {

        return (Integer) getApi().getPermissionCount().blockingFirst();

    }

    public String getOfficeId() {

        return getApi().getPhone();

    }

    public void setStatusText(String status) {

        getApi().setStatus(status);

    }

    public void setUserId(String userId) {

        // Writes the same key that clearErrors, updateStatus and fetchRemoteStatus stamp with
        // today's date, so each call replaces the value the others stored.
        getApi().setKey(userId);

    }

    public String getUserId() {

        return getApi().getUserId();

    }

    public void setNotify(boolean selected) {

        // Stores the flag that isRemote reads back.
        getApi().setPrefSuggestion(selected);

    }

    public void setWorking(boolean working) {

        getApi().setWorking(working);

    }

    public String getDeviceId() {

        return getApi().getPersonName();

    }

    public String getPhone() {

        return getApi().getUsername();

    }

    public String getLocation() {

        return getApi().getProjectLeader();

    }

    public boolean isCheckedIn() {

        return getApi().isTargetAttendance();

    }

    public String getOfficeName() {

        return getApi().getPhotoUrl();

    }

    /**
     * View shortcuts for callers outside the request flow; showProgress uses the same loading text
     * as the request methods.
     */
    public void hideProgress() {

        getView().hideDialogProgress();

    }

    public void showErrorMessage(String message) {

        getView().showError(message);

    }

    public void showProgress() {

        getView().showDialogProgress(R.string.loading_data);

    }


    /** Today's status, under the name the attendance screen calls it: from the newest log kept, else from the server. */
    public void loadTodayStatus() {
        clearErrors();
    }

    /** Keeps the status read from today's attendance entry, under the name the attendance screen calls it. */
    public void saveTodayStatus(String status) {
        updateStatus(status);
    }
}
