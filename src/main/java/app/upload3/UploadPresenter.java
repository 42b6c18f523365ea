/*
 * Fetches a SIP record for a query and submits a signed data request. loadList queries
 * searchSipRecords, parses the String reply with Gson and shows either the first result's platform
 * or an error. submitRequest opens a progress dialog and builds an HS256 JWT valid for one day.
 * The token carries the user id, category and dataRequest, and is posted with the API key, device
 * id and action. Both the response and the error callbacks close the dialog. The getters at the
 * end forward stored values from getApi().
 */
package app.upload3;

import app.config.AppDataFacade;
import store.DataStore;
import app.reply.StatusResponse;
import app.sip.SipResponse;
import app.sip.SipResult;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class UploadPresenter extends BasePresenter<UploadView> {


    public UploadPresenter(AppDataFacade apiService,
                           DataManager subscription,
                           DataStore threadManager,
                           ServiceLocator observableManager,
                           Gson objectMapper) {
        super(apiService, subscription, threadManager, observableManager, objectMapper);
    }

    public void bindView(UploadView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
    }

    /**
     * The reply becomes a Flowable with BackpressureStrategy.DROP, so items the subscriber has not
     * requested are discarded rather than buffered.
     */
    public void loadList(String query){
        getCompositeSubscription().a(getApi()
                .searchSipRecords(0, query, getApi()
                        .getToken())
                .q(this::parseListRequest)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onListResponse(response),
                        t -> showListError(t)
        ));
    }

    private SipResponse parseListRequest(String t) throws Throwable {
        return getGson().fromJson(t, SipResponse.class);
    }

    /**
     * A true status shows only the first entry of getResults(); a false status passes the server's
     * message to showError.
     */
    private void onListResponse(SipResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResults())
                    .o(aplatform -> toIterable(aplatform))
                    .firstOrError()
                    .subscribe(persistedResult -> showItem(persistedResult),
                            t -> showLoadError(t)
                    ).dispose();

        } else {
            getView().showError(response.getMessage());
        }
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void showItem(SipResult persistedResult) throws Throwable {
        getView().showResult(persistedResult.getPlatform());
    }

    /**
     * Reached when no first result can be taken, for instance when the list is empty; the
     * Throwable is dropped.
     */
    private void showLoadError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Shows the Throwable's localized message, which Java allows to be null.
     */
    private void showListError(Throwable t) throws Throwable {
        getView().showError(t.getLocalizedMessage());
    }

    public void submitRequest(String apiKey,
                              String deviceId,
                              String category,
                              String dataRequest,
                              String action) {
        // The dialog opens before any work starts; onActionResponse and onActionError both call
        // hideDialogProgress to close it.
        getView().showDialogProgress(R.string.submitting_request);
        // Signed token valid from now until one day later
        Calendar c = Calendar.getInstance();
        Date issuedAt = c.getTime();
        // Adding by DAY_OF_YEAR rolls over month and year boundaries, so expiry is always one
        // calendar day after issuedAt.
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date expires = c.getTime();
        String SECRET_KEY = "YOUR_JWT_SECRET";
        // The token is rebuilt on every call, so each submit gets a fresh issuedAt and expiry. It
        // is signed with HS256 over the UTF-8 bytes of SECRET_KEY.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issuedAt)
                .setExpiration(expires)
                .claim("user_id", getApi().getUserId())
                .claim("category", category)
                .claim("data_request", dataRequest)
                .signWith(SignatureAlgorithm.HS256, SECRET_KEY.getBytes(StandardCharsets.UTF_8))
                .compact();

        // The signed token and the session token from getApi().getToken() are sent as separate
        // arguments.
        getCompositeSubscription().a(getApi()
                .postDataRequest(apiKey, deviceId, token, action, "", getApi().getToken())
                .q(t -> parseActionResponse(t))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                response -> onActionResponse(response),
                t -> onActionError(t)
        ));
    }

    private StatusResponse parseActionResponse(String t) throws Throwable {
        return getGson().fromJson(t, StatusResponse.class);
    }

    private void onActionResponse(StatusResponse response) throws Throwable {
        // Closing the dialog before the status check means it closes whether the server accepts or
        // rejects the request.
        getView().hideDialogProgress();
        // A true status with at least one result shows success; the content of that result is not
        // read.
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(apersistedResult -> toActionIterable(apersistedResult))
                    .firstOrError()
                    .subscribe(persistedResult -> onSubmitted(persistedResult),
                            t -> showSubmitError(t)
            ).dispose();

        } else {
            getView().hideDialogProgress();
            getView().showErrorMessage(response.getMessage());
        }
    }

    private static Iterable toActionIterable(List list) throws Throwable {
        return list;
    }

    private void onSubmitted(Object persistedResult) throws Throwable {
        getView().showSuccess();
    }

    /**
     * Reached when the result list yields no first element; shows the Throwable's localized
     * message.
     */
    private void showSubmitError(Throwable t) throws Throwable {
        getView().showErrorMessage(t.getLocalizedMessage());
    }

    /**
     * A request failure closes the dialog and reports through showError, not showErrorMessage.
     */
    private void onActionError(Throwable t) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(t.getLocalizedMessage());
    }

    /**
     * These getters forward to differently named getApi() accessors; each returns whatever that
     * accessor holds.
     */
    public String getClientId() {
        return getApi().getBankAccount();
    }

    public String getClientSecret() {
        return getApi().getBankName();
    }

    public String getDeviceId() {
        return getApi().getPersonName();
    }

    public String getUserId() {
        return getApi().getUserId();
    }

    public String getSessionId() {
        return getApi().getUsername();
    }
}
