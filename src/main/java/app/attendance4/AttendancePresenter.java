/*
 * Runs the attendance screen: it loads a notice and shows its first item, enables buttons as two
 * text fields change, and performs sign-in. requestLogin posts a signed JWT of credentials and
 * device details. A successful reply is saved, and then the employee record is fetched twice:
 * first to save the profile and subscribe to a messaging topic, then to hand the first employee's
 * policy flag to the view. Each call parses JSON with Gson on the IO scheduler, handles it on the
 * UI scheduler and is added to the base class's composite subscription. The handler that ends each
 * path hides the progress dialog that loadDetail or requestLogin showed.
 */
package app.attendance4;

import net.pelnolia.mobile.R;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import app.config.AppDataFacade;
import app.model.user.LoginResponse;
import app.model.user.LoginResult;
import app.util.ServiceLocator;


import data.DataManager;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.pelnolia.mobile.features.base.BasePresenter;

import notice.NoticeItem;
import notice.NoticeResponse;


import store.DataStore;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AttendancePresenter extends BasePresenter<AttendanceView> {
    public AttendancePresenter(final AppDataFacade appDataFacade,
                              final DataManager dataManager,
                              final DataStore dataStore,
                              ServiceLocator serviceLocator,
                              Gson gson) {
        super(appDataFacade,dataManager, dataStore, serviceLocator,gson);
    }

    /**
     * Must run before loadDetail, setupValidation or requestLogin, since they and their handlers
     * reach the view through getView.
     */
    public void attach(AttendanceView view){
        super.attachView(view);
    }

    public String getLocale() {
        return getApi().getLocale();
    }
    @Override
    public void detachView() {
        super.detachView();
    }

    public void saveToken(String token) {
        getApi().saveToken(token);
    }

    /**
     * Shows the progress dialog before the request; handleDetailResponse or handleDetailError
     * hides it. A reply whose status is false, or whose result list is empty, ends in an error
     * message instead of a shown notice.
     */
    public void loadDetail() {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(getApi().getNotice()
                .map(json -> getGson().fromJson(json, NoticeResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        noticeResponse -> handleDetailResponse(noticeResponse),
                        throwable -> handleDetailError(throwable))
        );
    }
    /**
     * Wires two rules to the view. Next gets isValidCode of mCode, and Save gets the combined
     * value, so the two values computed from the same text are never both true. For example, code
     * "A12" with other "x" gives Next on and Save off. Code "ABCDEFG" (seven characters) with
     * other "x" gives Next off and Save on. Any empty field turns Save off.
     */
    public void setupValidation(
            final EditText mCode,
            final EditText mOther) {

        //OBSERVABLE CODE
        jf.f_2<Boolean> codeValid = bd.a_2.a(mCode)
                .map(chars -> isValidCode(chars));
        // True while mCode is empty; it is ORed with the mOther check so that either empty field
        // forces the combined value false.
        jf.f_2<Boolean> field1EmptyFactory = bd.a_2.a(mCode)
                .map(TextUtils::isEmpty);
        // Feeds the formValid combination declared next, which computes !codeValid && !(mCodeEmpty
        // || mOtherEmpty) from the latest value of each.
        jf.f_2<Boolean> field2EmptyFactory = bd.a_2.a(mOther)
                .map(TextUtils::isEmpty);
        //OBSERVABLE CODE
        jf.f_2<Boolean> formValid = jf.f_2.combineLatest(codeValid, jf.f_2.combineLatest(field1EmptyFactory, field2EmptyFactory,
                (aBoolean, aBoolean2) -> aBoolean||aBoolean2),
                (aBoolean, aBoolean2) -> !aBoolean && !aBoolean2);

        //SUBSCRIBE OBSERVABLE CODE
        Observer<Boolean> nextObserver = new Observer<Boolean>() {
            // The Disposable passed here is not stored, so this subscription is not part of the
            // composite subscription and this class never ends it.
            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(Boolean aBoolean) {
                // Each code-validity value sets the Next button directly.
                getView().setNextEnabled(aBoolean);
            }

            // Errors are dropped, and the button keeps whatever state it last received.
            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        };
        //SUBSCRIBE OBSERVABLE CODE
        Observer<Boolean> saveObserver = new Observer<Boolean>() {
            // As with the Next observer, the Disposable is not kept.
            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(Boolean aBoolean) {
                // Receives the combined value, so Save turns on only when the second field is
                // non-empty and the code fails isValidCode.
                getView().setSaveEnabled(aBoolean);
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        };
        // The view receives no enable calls until these two subscriptions are made.
        codeValid.subscribeObserver(nextObserver);
        formValid.subscribeObserver(saveObserver);
    }
    /**
     * True for any non-empty text whose trimmed length is at most 6. "  12345 " trims to 5 and
     * passes, and "1234567" fails. "   " is not empty, trims to 0 and passes. Empty or null text
     * fails through TextUtils.isEmpty.
     */
    private static Boolean isValidCode(CharSequence chars) throws Throwable {
        return !TextUtils.isEmpty(chars) && chars.toString().trim().length() < 7;
    }

    /**
     * Builds the sign-in JWT and posts it; the dialog shown first is hidden by
     * handleTokenResponse, handleTokenError or a later handler in the chain. project_version
     * becomes a Crashlytics key, and notice_id is passed down the chain until showFormResult.
     */
    public void requestLogin(
            String username,final String password,
            final String project_version,final String os_version , final String brand_name,
            final Integer notice_id) {
        getView().showDialogProgress(R.string.msg_progress);
        // getTime returns a new Date, so moving the calendar forward next leaves createdAt at the
        // current instant.
        final Calendar calendar = Calendar.getInstance();
        final Date createdAt = calendar.getTime();
        // Expiry is two days after issue. Adding to DAY_OF_YEAR rolls the year over, so the last
        // day of a year plus two lands on the second day of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        final Date expirationAt = calendar.getTime();
        // Carries the username, password, stored FCM token, a fixed platform string, app and OS
        // versions, device brand and default time zone ID as claims. It then signs with HS256
        // using the UTF-8 bytes of the key string.
        final String token = Jwts.builder()
                .setIssuer("https://app.example")
                .setIssuedAt(createdAt)
                .setExpiration(expirationAt)
                .claim("username", username)
                .claim("password", password)
                .claim("fcm_token", getApi().getFcmToken())
                .claim("platform", "android")
                .claim("version", project_version)
                .claim("os", os_version)
                .claim("brand", brand_name)
                .claim("timezone", TimeZone.getDefault().getID())
                .signWith(SignatureAlgorithm.HS256, "JWT_SIGNING_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();
        // Posts the compact token; the reply JSON is parsed into LoginResponse and handed to
        // handleTokenResponse with the version and notice id captured from the arguments.
        getCompositeSubscription().add(getApi().login(token)
                .map(json -> getGson().fromJson(json, LoginResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        loginResponse -> handleTokenResponse(project_version, notice_id, loginResponse),
                        throwable -> handleTokenError(throwable))
        );
    }

    /**
     * Posts the acceptance with the stored token and the given id. Unlike loadDetail it shows no
     * progress dialog, though both of its handlers call hideDialogProgress.
     */
    public void loadApprovalSteps(final Integer id){
        getCompositeSubscription().add(getApi().acceptToc(getApi().getToken(),id)
                .map(json -> getGson().fromJson(json, EmployeeResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(profile -> handleUpdateResponse(profile),
                        throwable -> handleUpdateError(throwable)
                )
        );
    }
    /**
     * Stores the session as logged in with both tokens, the user id as text, the username and two
     * role flags. It then tags Crashlytics with the user and app version, and only then starts
     * loadUserProfile, so the profile request follows the saved login.
     */
    private void handleLoginSuccess(
                                    final String version,
                                    final Integer noticeId,
                                    final LoginResult it) throws Throwable {
        getApi().saveLogin(
                true,
                it.getToken(),it.getFirebaseToken(),
                String.valueOf(it.getAndroid().getUserId()),
                it.getAndroid().getUsername(),
                it.getAndroid().getIsFo(),
                it.getAndroid().isSubcon()
        );
        // The dialog is hidden before the profile request starts and is not shown again while it
        // runs.
        getView().hideDialogProgress();
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(it.getAndroid().getUserId()));
        FirebaseCrashlytics.getInstance().setCustomKey("Username", it.getAndroid().getUsername());
        FirebaseCrashlytics.getInstance().setCustomKey("version", version);
        loadUserProfile(noticeId);
    }

    /**
     * Reached when the login result list yields no first element or handleLoginSuccess throws. The
     * Username key comes from getApi().getUsername(), not from the requestLogin argument.
     */
    private void handleLoginError(
                                  final Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
        FirebaseCrashlytics.getInstance().recordException(e);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());

    }
    /**
     * With status true, the first LoginResult goes to handleLoginSuccess, and an empty list or a
     * thrown error goes to handleLoginError. With status false, the server message is shown. The
     * inner subscription is disposed right after subscribe returns.
     */
    private void handleTokenResponse(
                                     final String version,
                                     final Integer noticeId,
                                     final LoginResponse loginResponse) throws Throwable {
        if(loginResponse.getStatus()){

            jf.f_2.just(loginResponse.getResult())
                    .flatMapIterable(loginResults -> loginResults)
                    .firstOrError()
                    .subscribe(loginResult -> handleLoginSuccess(version,  noticeId, loginResult),
                            throwable -> handleLoginError(throwable))
                    .dispose();
        }
        else{
            getView().hideDialogProgress();
            getView().showError(loginResponse.getMessage());
        }
    }
    /**
     * Handles an error from the login stream, which includes the Gson mapping step, and records it
     * in Crashlytics.
     */
    private void handleTokenError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());

    }
    /**
     * Status true marks the terms as accepted locally before showing success; status false shows
     * the server message and changes nothing.
     */
    private void handleUpdateResponse(
                                         final EmployeeResponse notice) throws Throwable {
        getView().hideDialogProgress();
            if(notice.getStatus()){
                getApi().setTocAccepted(true);
                getView().showSuccess();
            }else{
                getView().showError(notice.getMessage());
            }
    }

    /**
     * Unlike the login error handlers, this one records nothing in Crashlytics.
     */
    private void handleUpdateError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }
    /**
     * Only the first notice item is shown; an empty result list goes to handleListError.
     */
    private void handleDetailResponse(final NoticeResponse notice) throws Throwable {
        getView().hideDialogProgress();
        if(notice.getStatus()){
            jf.f_2.just(notice.getResult())
                    .flatMapIterable(noticeItems -> noticeItems)
                    .firstOrError()
                    .subscribe(noticeItem -> showDetailValues(noticeItem),
                            throwable -> handleListError(throwable))
                    .dispose();
        }
        else{
            getView().showError(notice.getMessage());
        }
    }

    /**
     * Hides the dialog and shows the error; notice failures are not recorded in Crashlytics.
     */
    private void handleDetailError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());

    }
    private void handleListError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());

    }
    /**
     * Passes the first item's android content and id, which showAttendanceResult receives as its
     * attendance text and module number.
     */
    private void showDetailValues(NoticeItem noticeItem) throws Throwable {
        getView().showAttendanceResult(noticeItem.getAndroid().getContent(),noticeItem.getAndroid().getId());
    }
    /**
     * Takes the first employee for handleSaveResponse and carries noticeId forward; an empty list
     * or a failure while saving goes to handleSaveError.
     */
    private void handleProfileResponse(
                                       final Integer noticeId,
                                       EmployeeResponse employeeResponse) throws Throwable {
        getView().hideDialogProgress();
        if(employeeResponse.getStatus()){
            jf.f_2.just(employeeResponse.getResult())
                    .flatMapIterable(employees -> employees)
                    .firstOrError()
                    .subscribe(employee -> handleSaveResponse(noticeId,employee),
                            throwable -> handleSaveError(throwable))
                    .dispose();
        }
        else{
            getView().showError(employeeResponse.getMessage());
        }

    }
    private void handleProfileError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());

    }
    /**
     * Uses the token read back through getToken after handleLoginSuccess saved the login.
     */
    private void loadUserProfile(final Integer noticeId) {
        getCompositeSubscription().add(getApi().getEmployee(getApi().getToken())
                .map(json -> getGson().fromJson(json, EmployeeResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(profile -> handleProfileResponse(noticeId,profile),
                        throwable -> handleProfileError(throwable)
                )
        );
    }

    /**
     * Same reporting as handleLoginError, applied to the profile-saving step.
     */
    private void handleSaveError(
                                 final Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
        FirebaseCrashlytics.getInstance().recordException(e);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }
    /**
     * Passes 23 values from the employee's android section to saveProfile by position, so their
     * order must match that method's parameters. Swapping two getters of the same type would store
     * values under the wrong fields with no error. Only after saving does it subscribe to the
     * topic and start loadPrList.
     */
    private void handleSaveResponse(
                                    final Integer noticeId,
                                    final PlatformConfig employee) throws Throwable {
        getApi().saveProfile(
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

        FirebaseMessaging.getInstance().subscribeToTopic("absensi");
        loadPrList(noticeId);
    }
    /**
     * Requests the same employee endpoint as loadUserProfile a second time; errors are discarded,
     * so a failure here shows nothing to the user.
     */
    private void loadPrList(final Integer noticeId) {
        getCompositeSubscription().add(getApi().getEmployee(getApi().getToken())
                .map(json -> getGson().fromJson(json, EmployeeResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handlePrListResponse(noticeId,response),
                        throwable -> ignoreErrorSilently(throwable)
                )
        );
    }
    /**
     * A false status or an empty result list ends the chain with no message; only the first
     * employee reaches notifyResult.
     */
    private void handlePrListResponse(
                                      final Integer noticeId,
                                      final EmployeeResponse employeeResponse) throws Throwable {

        getView().hideDialogProgress();
        if(employeeResponse.getStatus()){
            jf.f_2.just(employeeResponse.getResult())
                    .flatMapIterable(employees -> employees)
                    .firstOrError()
                    .subscribe(employee -> notifyResult(noticeId,employee),
                            throwable -> ignoreError(throwable))
                    .dispose();
        }

    }
    /**
     * Receives the empty-list error or handler failure from handlePrListResponse and discards it.
     */
    private static void ignoreError(Throwable throwable) throws Throwable { }
    /**
     * Sends the first employee's policy-user value, with the notice id renamed moduleId here, to
     * showFormResult.
     */
    private void notifyResult(Integer moduleId, PlatformConfig employeeResponse) throws Throwable {
        getView().showFormResult(employeeResponse.getAndroid().getPolicyUser(),moduleId);
    }

    /**
     * Error sink for the loadPrList request; it does nothing, so the view keeps its current state.
     */
    private static void ignoreErrorSilently(Throwable throwable) throws Throwable {
    }

}
