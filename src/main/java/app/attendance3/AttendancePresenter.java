/*
 * Drives the attendance screen in four ways. It reads the stored profile into the view, fetches
 * attendance data either to save the first record into stored profile fields or to show its
 * checked-in flag, and exchanges a signed token with the server, clearing local preferences when
 * the server accepts it. Each network call runs on the IO scheduler and its reply is parsed with
 * Gson there. The reply is then handed on the main scheduler to a private handler that updates the
 * view. Every subscription is added to the composite subscription from BasePresenter, and every
 * handler calls getView() directly.
 */
package app.attendance3;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;


import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import app.garredex.response.ListResponse;

import data.DataManager;

import store.DataStore;

public class AttendancePresenter extends BasePresenter<AttendanceView> {

    public AttendancePresenter(AppDataFacade appDataFacade,
                               DataManager dataManager,
                               DataStore dataStore,
                               ServiceLocator serviceLocator,
                               Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Reads each value from stored data through getApi(), with no network call, and passes them in
     * the parameter order of AttendanceView.showProfile.
     */
    public void loadProfile() {
        getView().showProfile(
                getApi().getPersonName(),
                getApi().getUsername(),
                getApi().getPosition(),
                getApi().getDepartment(),
                getApi().getEmail(),
                getApi().getPhone(),
                getApi().getPhotoUrl(),
                getApi().getIsFo(),
                getApi().getEmergencyContact(),
                getApi().getSisaCuti()
        );
    }

    /**
     * Fetches attendance with the stored token and, on success, saves the first record into the
     * stored profile through submitAttendance. Both transport failures and Gson parse failures
     * inside map end in onSyncError.
     */
    public void syncAttendance() {
        getCompositeSubscription().add(
                getApi().fetchAttendance(getApi().getToken())
                .map(this::parseSyncResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::onSyncResult, this::onSyncError)
        );
    }

    private EmployeeResponse parseSyncResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, EmployeeResponse.class);
    }

    private void onSyncResult(EmployeeResponse response) throws Throwable {

        // A false status skips the result list entirely and reports a sync error.
        if(response.getStatus()) {
            // Only the first element of the flattened result reaches submitAttendance; an empty
            // result makes firstOrError fail, which goes to onSyncError instead.
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::submitAttendance, this::onSyncError)
                    .dispose();
        } else {
            getView().showSyncError();
        }
    }

    /**
     * Used by onRecordsResult: forwards only the checked-in flag of the first record to the view.
     */
    private void applyStatus(PlatformConfig config) throws Throwable {
        getView().setAttendanceStatus(config.getAndroid().isCheckedIn());
    }

    private void onSyncError(Throwable throwable) throws Throwable {
        getView().showSyncError();
    }

    /**
     * Builds a JWT from the stored user id and messaging token plus the caller's version, signs it
     * with HS256 and sends it to the exchange endpoint. The progress dialog shown here is hidden
     * by onLogoutResponse or onLogoutError, whichever runs.
     */
    public void requestToken(String version) {
        getView().showDialogProgress(R.string.loading_text);

        // Token is valid from now until the same time tomorrow
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        // Adding one DAY_OF_YEAR keeps the wall-clock time and carries into the next month or
        // year. Across a daylight-saving change the span is therefore 23 or 25 hours rather than
        // 24.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();

        String authToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(today)
                .setExpiration(tomorrow)
                .claim("user_id", getApi().getUserId())
                .claim("fcm_token", getApi().getFcmToken())
                .claim("platform", "android")
                .claim("version", version)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().add(
                getApi().exchangeToken(authToken)
                .map(this::parseAuthResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::onLogoutResponse, this::onLogoutError)
        );
    }

    private ListResponse parseAuthResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, ListResponse.class);
    }

    /**
     * On a true status, the stored preferences, tracking preferences and counter are reset and the
     * device leaves the absensi topic before the view is told. The topic call returns a task that
     * is not awaited, so onLogoutSuccess can run before it finishes. A false status keeps all
     * local state.
     */
    private void onLogoutResponse(ListResponse response) throws Throwable {
        getView().hideDialogProgress();

        if(response.getStatus()) {
            getApi().clearAllPrefs();
            getApi().clearTrackingPrefs();
            getApi().setCounter(0);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("absensi");
            getView().onLogoutSuccess();
        } else {
            getView().showError(R.string.err_invalid_session);
        }
    }

    /**
     * A network or parse failure leaves every stored value untouched.
     */
    private void onLogoutError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(R.string.err_bad_request);
    }

    /**
     * Makes the same fetch as syncAttendance, but shows a progress dialog, and the reply only
     * updates the checked-in flag, not the stored profile.
     */
    public void loadRecords() {
        getView().showDialogProgress(R.string.loading_text);

        getCompositeSubscription().add(
                getApi().fetchAttendance(getApi().getToken())
                .map(this::parseRecordsResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::onRecordsResult, this::onRecordsError)
        );
    }

    private void onRecordsError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(R.string.err_bad_request);
    }

    private EmployeeResponse parseRecordsResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, EmployeeResponse.class);
    }

    private void onRecordsResult(EmployeeResponse response) throws Throwable {
        getView().hideDialogProgress();

        // A false status only hides the dialog; unlike the sync path, no error is shown.
        if(response.getStatus()) {
            // Any failure here, including an empty result, is dropped by ignoreError, so the
            // displayed status stays as it was.
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::applyStatus, AttendancePresenter::ignoreError)
                    .dispose();
        }
    }

    /**
     * Copies the first record's android section into stored profile values through saveProfile,
     * then reports success. The arguments are positional, so reordering them would store values
     * under the wrong fields.
     */
    private void submitAttendance(PlatformConfig config) throws Throwable {
        getApi().saveProfile(
                config.getAndroid().getFullname(),
                config.getAndroid().getNwAssignment(),
                config.getAndroid().getPosition(),
                config.getAndroid().getDepartment(),
                config.getAndroid().getProjectName(),
                config.getAndroid().getProject(),
                config.getAndroid().getLeader(),
                config.getAndroid().getProjmanager(),
                config.getAndroid().getContractStart(),
                config.getAndroid().getContractEnd(),
                config.getAndroid().getEmail(),
                config.getAndroid().getPhone(),
                config.getAndroid().getLocation(),
                config.getAndroid().getFoto(),
                config.getAndroid().getFaceDetector(),
                config.getAndroid().getHpIsVerified(),
                config.getAndroid().getDisableCameraSiteSurvey(),
                config.getAndroid().getEmergencyContact(),
                config.getAndroid().getKtpHash(),
                config.getAndroid().getNorekHash(),
                config.getAndroid().getBankName(),
                config.getAndroid().getChangeProfile(),
                config.getAndroid().getSisaCuti());
        getView().showSubmitSuccess();
    }

    /**
     * Error consumer that drops the throwable, so a failed chain causes no view update.
     */
    private static void ignoreError(Throwable t) throws Throwable {}

    private static void ignoreLoadError(Throwable t) throws Throwable {}

    /** The language setting (en_US or in), which the profile page shows and preselects. */
    public String getLocale() {
        return getApi().getLocale();
    }

    /**
     * Returns the stored messaging token, the same value requestToken puts into the JWT claims.
     */
    public String getDeviceToken() {
        return getApi().getFcmToken();
    }

    /**
     * Stores the messaging token that getDeviceToken and requestToken later read.
     */
    public void saveToken(String token) {
        getApi().setFcmToken(token);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(AttendanceView view) {
        super.attachView(view);
    }
}
