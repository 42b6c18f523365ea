/*
 * Presenter behind SessionView for login, template loading, task lookup by id and a location
 * report, plus pass-throughs to getApi() for stored values and counts. Each network method sends a
 * request carrying getApi().getToken(), parses the JSON body with Gson after subscribing on the io
 * scheduler, and handles it on the ui scheduler. There a status flag decides between showing the
 * first result entry and an empty or message state. login and reportLocation show a progress
 * dialog, which both the success and the failure handler of their outer chain hide again.
 */
package app.presenter.session;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import jf.f_2;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import app.dto.task.TaskResponse;
import app.dto.task.TaskWrapper;

import app.garredex.template.TemplateResponse;

import selectable.SelectableDetailResponse;
import selectable.SelectableResponse;

import task.TaskResult;

public class SessionPresenter extends BasePresenter<SessionView> {

    public SessionPresenter(AppDataFacade appDataFacade,
                            DataManager disposables,
                            DataStore dataStore,
                            ServiceLocator serviceLocator,
                            Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(SessionView view) {
        super.attachView(view);
    }

    public void login(String email, String pw) {
        getView().showDialogProgress(R.string.notice_login);
        getCompositeSubscription().a(getApi().login(email, pw, getApi().getToken())
                .q(this::parseDetailResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleLoginResult, this::onListError));
    }

    /**
     * Progress is hidden before the status check, so the later onDetailError needs no hide. A
     * false status shows the server message; otherwise only the first entry is read, and an empty
     * result list reaches onDetailError.
     */
    private void handleLoginResult(TaskResponse taskResponse) throws Throwable {
        getView().hideDialogProgress();
        if (taskResponse.getStatus()) {
            f_2.p(taskResponse.getResult()).o(session -> session).firstOrError().subscribe(this::handleDetailResult, this::onDetailError).dispose();
        } else {
            getView().showMessage(taskResponse.getMessage());
        }
    }

    private TaskResponse parseDetailResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, TaskResponse.class);
    }

    private void handleDetailResult(TaskWrapper sessionWrapper) throws Throwable {
        // Passes the first entry's Android part to showDetails as task id and task name.
        getView().showDetails(sessionWrapper.getAndroid().getIdTask(), sessionWrapper.getAndroid().getTaskName());
    }

    private void onDetailError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Hides progress too, because this is the outer chain's failure path, unlike onDetailError.
     */
    private void onListError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Requests templates. A true status shows the template list, while a false status and any
     * request or parse error both show the no-session state.
     */
    public void loadProfile() {
        getCompositeSubscription().a(getApi().fetchTemplates(getApi().getToken())
                .q(this::parseSessionResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleSessionResult, this::onSessionError));
    }

    private TemplateResponse parseSessionResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, TemplateResponse.class);
    }

    private void handleSessionResult(TemplateResponse sessionResponse) throws Throwable {
        if (sessionResponse.getStatus()) {
            getView().showSessions(sessionResponse.getResult().getTemplates());
        } else {
            getView().showNoSession();
        }
    }

    private void onSessionError(Throwable throwable) throws Throwable {
        getView().showNoSession();
    }

    /**
     * Fetches tasks for id. Request or parse failures and a false status show no results, but an
     * empty result list goes to onRemoteError and shows the default error string.
     */
    public void loadById(int id) {
        getCompositeSubscription().a(getApi().fetchTasksById(id, getApi().getToken())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleRemoteList, this::onRemoteListError));
    }

    /**
     * task.TaskResponse is a different type from the imported app.dto.task.TaskResponse that login
     * uses, hence the qualified name.
     */
    private task.TaskResponse parseListResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, task.TaskResponse.class);
    }

    private void handleRemoteList(task.TaskResponse taskResponse) throws Throwable {
        if (taskResponse.getStatus()) {
            f_2.p(taskResponse.getResult()).o(token -> token).firstOrError().subscribe(this::handleTokenSuccess, this::onRemoteError).dispose();
        } else {
            getView().showNoResults();
        }
    }

    private void handleTokenSuccess(TaskResult tokenResult) throws Throwable {
        // Shows the data list of the first entry's Android part.
        getView().showItems(tokenResult.getAndroid().getData());
    }

    private void onRemoteError(Throwable throwable) throws Throwable {
        getView().showError(R.string.error_default);
    }

    private void onRemoteListError(Throwable throwable) throws Throwable {
        getView().showNoResults();
    }

    /**
     * The progress shown here is hidden by handleCheckResult on success or by handleLoginError on
     * failure.
     */
    public void reportLocation(String latitude, String longitude) {
        getView().showDialogProgress(R.string.sync_remote);
        Calendar now = Calendar.getInstance();
        Date startTime = now.getTime();
        // startTime is read before add moves the calendar forward, so issuing at 12:00 gives an
        // expiry of 12:10. Reading it after the add would make both times equal.
        now.add(Calendar.MINUTE, 10);
        Date endTime = now.getTime();
        // Signed token carrying the coordinates, valid for ten minutes
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(startTime)
                .setExpiration(endTime)
                .claim("latitude", latitude)
                .claim("longitude", longitude)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
                .compact();
        // The coordinate token is sent next to the API token.
        getCompositeSubscription().a(getApi().sendLocation(token, getApi().getToken())
                .q(this::parseCheckResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleCheckResult, this::handleLoginError));
    }

    private SelectableResponse parseCheckResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, SelectableResponse.class);
    }

    /**
     * A false status shows the server message. Otherwise the first entry's item list goes to
     * showCheckItems, and an empty result list goes to onCheckError.
     */
    private void handleCheckResult(SelectableResponse selectableResponse) throws Throwable {
        getView().hideDialogProgress();
        if (selectableResponse.getStatus()) {
            f_2.p(selectableResponse.getResult()).o(check -> check).firstOrError().subscribe(this::handleCheckSuccess, this::onCheckError).dispose();
        } else {
            getView().showError(selectableResponse.getMessage());
        }
    }

    private void handleCheckSuccess(SelectableDetailResponse checkResponse) throws Throwable {
        getView().showCheckItems(checkResponse.getData().getItems());
    }

    private void onCheckError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * The only handler here that records the throwable with Crashlytics, which it does before
     * hiding progress and showing the message.
     */
    private void handleLoginError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * This method and the other write methods below delegate straight to getApi() on the calling
     * thread, with no scheduler, composite subscription or view update.
     */
    public void saveSession(String module) {
        getApi().saveSession(module);
    }

    public void clearSession() {
        getApi().clearSessions();
    }

    public void storeValue(int id, String token) {
        getApi().saveValue(id, token);
    }

    public int getTotalCount() {
        // blockingFirst waits on the calling thread for the first value and unboxes it to int; the
        // other count methods below work the same way.
        return getApi().countAll().blockingFirst();
    }

    public int getCountByKey(String key) {
        return getApi().countByKey(key).blockingFirst();
    }

    public void removeItem(int id) {
        getApi().deleteItem(id);
    }

    public int getCountByKeyAndId(int id, String key) {
        return getApi().countByIdAndKey(id, key).blockingFirst();
    }

    public int getCountById(int id) {
        return getApi().countById(id).blockingFirst();
    }

    public String getStoredName() {
        // Returns the stored name from getApi() unchanged.
        return getApi().getUsername();
    }
}
