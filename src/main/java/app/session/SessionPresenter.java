/*
 * Backs a screen that reads stored session values and runs four requests: loading one item by id,
 * updating its status, loading a report for a group, and submitting a record with a comment. Each
 * request shows a progress dialog, sends the stored token, turns the JSON reply into a typed
 * object with Gson on the io scheduler, and handles it on the ui scheduler. The dialog is hidden
 * before the outcome is shown. Where a result list comes back, only its first element is used. The
 * status update packs its values into a signed JWT instead of sending them as plain parameters.
 */
package app.session;

import app.config.AppDataFacade;

import com.google.gson.Gson;

import config.ConfigResponse;
import config.PlatformConfig;

import data.DataManager;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import app.reply.StatusResponse;

import report3.ReportData;
import report3.ReportResponse;

import store.DataStore;

import app.util.ServiceLocator;

public class SessionPresenter extends BasePresenter<SessionView> {

    // Constructor
    public SessionPresenter(AppDataFacade dataFacade, DataManager dataManager,
                          DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void takeView(SessionView view) {
        super.attachView(view);
    }

    /**
     * Returns the stored flag from isPrefSuggestionAsset, the same flag that setAutoLoginEnabled
     * writes.
     */
    public boolean isLoggedIn() {
        return getApi().isPrefSuggestionAsset();
    }

    /**
     * Returns the stored person name, not the API token that the requests send.
     */
    public String getToken() {
        return getApi().getPersonName();
    }

    /**
     * Returns the stored user id.
     */
    public String getCompanyCode() {
        return getApi().getUserId();
    }

    public String getUserName() {
        return getApi().getUsername();
    }

    public void setAutoLoginEnabled(boolean enabled) {
        getApi().setPrefSuggestionAsset(enabled);
    }

    // === API methods ===

    public void loadItem(int recordId) {
        // The lambda captures recordId so that onItemsResponse can hand it back to the view along
        // with the loaded order.
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription().a(getApi().fetchItem(recordId, getApi().getToken())
                .q(this::parseItemResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(configResponse -> onItemsResponse(recordId, configResponse),
                   this::onItemsError)
        );
    }

    private ConfigResponse parseItemResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, ConfigResponse.class);
    }

    /**
     * Hides the dialog before branching, so the inner first-element step needs no dialog handling.
     * A false status shows a load failure, while a missing first element goes to onItemError.
     */
    private void onItemsResponse(int recordId, ConfigResponse configResponse) throws Throwable {
        getView().hideDialogProgress();
        if (configResponse.getStatus()) {
            f_2.p(configResponse.getResult())
                           .o(SessionPresenter::asIterable)
                           .firstOrError()
                           .subscribe(configDetail -> onItemLoaded(recordId, configDetail),
                              this::onItemError)
                           .dispose();
        } else {
            getView().showLoadFailure();
        }
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    private void onItemLoaded(int recordId, PlatformConfig config) throws Throwable {
        // Shows the id that was requested, not one taken from the reply, together with the reply's
        // order id and order status.
        getView().showItem(recordId, config.getAndroid().getOrderId(), config.getAndroid().getOrderStatus());
    }

    private void onItemError(Throwable throwable) throws Throwable {
        getView().showRequestError();
    }

    /**
     * Unlike onItemError, this path still has the dialog showing, so it hides it first.
     */
    private void onItemsError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showRequestError();
    }

    private StatusResponse parseSubmitResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, StatusResponse.class);
    }

    /**
     * Used only by requestUpdate; a true status shows the confirmed state.
     */
    private void onSubmitResponse(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showConfirmed();
        } else {
            getView().showFailure();
        }
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    /**
     * The update travels as a JWT. For recordId 42 and status 2 the claims are status=2, id=42 and
     * flag=1, with issued-at set to now and expiry one day later, signed with HS256 over the UTF-8
     * bytes of a fixed key string.
     */
    public void requestUpdate(int recordId, int status) {
        getView().showDialogProgress(R.string.loading);
        // Both dates come from one Calendar, so the expiry is exactly one day after the issue
        // time, carried across a year boundary if needed.
        Calendar cal = Calendar.getInstance();
        Date currentDate = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date futureDate = cal.getTime();

        // compact() yields the encoded header, claims and signature as one string.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(currentDate)
                .setExpiration(futureDate)
                .claim("status", status)
                .claim("id", recordId)
                .claim("flag", 1)
                .signWith(SignatureAlgorithm.HS256,
                         "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();

        // The signed token and the API token are sent as separate arguments.
        getCompositeSubscription().a(getApi().updateStatus(token, getApi().getToken())
                .q(this::parseSubmitResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitResponse,
                   this::onSubmitError)
        );
    }

    /**
     * groupId is captured so that onListResponse can pass it to showResult with the report.
     */
    public void loadList(String groupId) {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription().a(getApi().fetchReport(groupId, getApi().getToken())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(reportResponse -> onListResponse(groupId, reportResponse),
                   this::onListError)
        );
    }

    private ReportResponse parseListResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, ReportResponse.class);
    }

    /**
     * A missing first element goes to onLoadError, which shows the same request error as a false
     * status.
     */
    private void onListResponse(String groupId, ReportResponse reportResponse) throws Throwable {
        getView().hideDialogProgress();
        if (reportResponse.getStatus()) {
            f_2.p(reportResponse.getResult())
                    .o(SessionPresenter::asItemIterable)
                    .firstOrError()
                    .subscribe(reportData -> onListLoaded(groupId, reportData),
                       this::onLoadError)
                    .dispose();
        } else {
            getView().showRequestError();
        }
    }

    private static Iterable asItemIterable(List list) throws Throwable {
        return list;
    }

    /**
     * showResult receives the report's platform record and the requested groupId, which
     * SessionView calls orderId.
     */
    private void onListLoaded(String groupId, ReportData reportData) throws Throwable {
        getView().showResult(reportData.getPlatform(), groupId);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showRequestError();
    }

    /**
     * The dialog is still showing on this path, so it is hidden before the error is shown.
     */
    private void onListError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showRequestError();
    }

    /**
     * The comment is captured and, on success, is what gets passed to showRecordId.
     */
    public void submitRecord(String companyCode, String userName, String comment) {
        getView().showDialogProgress(R.string.request_app);
        getCompositeSubscription().a(getApi().submitRecord(companyCode, userName, comment, getApi().getToken())
                .q(this::parseRecordResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(statusResponse -> onConfirmResponse(comment, statusResponse),
                   this::onConfirmError)
        );
    }

    private StatusResponse parseRecordResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, StatusResponse.class);
    }

    /**
     * On a true status the view receives the submitted comment, not a value taken from the reply.
     */
    private void onConfirmResponse(String comment, StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showRecordId(comment);
        } else {
            getView().showRequestError();
        }
    }

    private void onConfirmError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showRequestError();
    }
}
