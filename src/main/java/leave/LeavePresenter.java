/*
 * Presenter for a leave screen that checks the user's status, loads a detail, requests a temporary
 * pass and submits a new request, reporting each outcome to the attached LeaveView. Each call
 * sends getApi().getToken() with the request, parses the JSON reply with Gson, runs on
 * getScheduler().io() and returns to getScheduler().ui(). requestTempPass and submitRequest first
 * pack their arguments into an HS256-signed JWT that is valid for one day. Each method that opens
 * the progress dialog closes it in both its result handler and its error handler; loadStatus opens
 * none. The view must be attached before any public method is called.
 */
package leave;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import asset.opname.AssetPlatforms;
import asset.opname.ResultResponse;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class LeavePresenter extends BasePresenter<LeaveView> {
    public LeavePresenter(AppDataFacade appDataFacade, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(LeaveView view) {
        super.attachView(view);
    }

    /**
     * Takes the android part of the chosen result entry and gives it to the view as its item.
     */
    private void showItem(AssetPlatforms assetPlatforms) throws Throwable {
        getView().showItem(assetPlatforms.getAndroid());
    }

    /**
     * Both error paths end in the same empty state that a false status gives, so the view cannot
     * tell a failed check from an empty result.
     */
    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }

    private void onCheckError(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }

    /**
     * Only a true status can lead to an item. If nothing reaches firstOrError, it fails, and
     * onLoadError shows the empty state instead.
     */
    private void onStatusChecked(ResultResponse response) throws Throwable {
        if (response.getStatus()) {
            // Shows the first entry of the result list
            f_2.p(response.getResult())
                    .o(LeavePresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::showItem, this::onLoadError).dispose();
        } else {
            getView().showEmptyState();
        }
    }

    /**
     * Returns the list unchanged, typed as Iterable, so that it can serve as a method reference in
     * onStatusChecked.
     */
    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * parseStatus, parseTempPass and parseSubmit all read the same StatusResponse shape; they
     * differ only in which request uses them.
     */
    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private StatusResponse parseTempPass(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Result of loadDetail: closes the progress dialog, then chooses the success or the error
     * message from the status flag.
     */
    private void onSaveResult(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showSuccessMessage();
        } else {
            getView().showErrorMessage();
        }
    }

    private void onSaveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showErrorMessage();
    }

    /**
     * Result of requestTempPass; it is handled like onSaveResult and shows the same shared success
     * or error message.
     */
    private void onDeleteResult(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showSuccessMessage();
        } else {
            getView().showErrorMessage();
        }
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showErrorMessage();
    }

    private StatusResponse parseSubmit(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Result of submitRequest, which has its own success and error messages in the view.
     */
    private void onSubmitResult(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showSubmitSuccess();
        } else {
            getView().showSubmitError();
        }
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showSubmitError();
    }

    /**
     * Sends the event id with the session token. The parsed reply goes to onSaveResult and
     * onSaveError, so the view learns only success or failure, not the detail content.
     */
    public void loadDetail(String idEvent) {
        getView().showDialogProgress(R.string.loading);
        getCompositeSubscription().a(getApi().loadDetail(idEvent, getApi().getToken())
                        .q(json -> parseStatus(json)).subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(statusResponse -> onSaveResult(statusResponse),
                                throwable -> onSaveError(throwable)));
    }

    /**
     * Unlike the other replies, the status check is read as a ResultResponse, whose result list
     * onStatusChecked needs.
     */
    private ResultResponse parseCheck(String json) throws Throwable {
        return getGson().fromJson(json, ResultResponse.class);
    }

    /**
     * Runs without a progress dialog; any failure reported to the subscriber shows the empty
     * state.
     */
    public void loadStatus() {
        getCompositeSubscription().a(getApi().checkStatus(getApi().getToken())
                .q(json -> parseCheck(json))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onStatusChecked(response), throwable -> onCheckError(throwable)));
    }

    /**
     * Sends the temporary-pass id inside a signed JWT together with the session token; the reply
     * is handled by onDeleteResult and onDeleteError.
     */
    public void requestTempPass(int idTemp) {
        getView().showDialogProgress(R.string.loading);
        Calendar current = Calendar.getInstance();
        Date now = current.getTime();
        // DAY_OF_YEAR adds one calendar day and rolls into the next year when needed: a pass
        // issued on 31 December at 14:00 expires on 1 January at 14:00.
        current.add(Calendar.DAY_OF_YEAR, 1);
        Date exp = current.getTime();

        // Signed payload, valid for one day
        final String jws = Jwts.builder()
                .setIssuer("https://company.example")
                .setIssuedAt(now)
                .setExpiration(exp)
                .claim("id_temp", idTemp)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().a(
                getApi().requestTempPass(jws, getApi().getToken())
                        .q(json -> parseTempPass(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onDeleteResult(response), throwable -> onDeleteError(throwable)));
    }

    /**
     * Packs the request into a signed JWT: status is always sent as 0, processType travels as dept
     * and desc as remark, alongside userid and project_code.
     */
    public void submitRequest(String processType, String projectCode, int userId, String desc) {
        getView().showDialogProgress(R.string.loading);
        Calendar current = Calendar.getInstance();
        Date now = current.getTime();
        current.add(Calendar.DAY_OF_YEAR, 1);
        Date exp = current.getTime();

        // Signed payload, valid for one day
        final String jws = Jwts.builder()
                .setIssuer("https://company.example")
                .setIssuedAt(now)
                .setExpiration(exp)
                .claim("status", 0)
                .claim("userid", userId)
                .claim("dept", processType)
                .claim("project_code", projectCode)
                .claim("remark", desc)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        // The reply goes to onSubmitResult and onSubmitError, which show the submit-specific
        // messages.
        getCompositeSubscription().a(
                getApi().postRequest(jws, getApi().getToken())
                        .q(json -> parseSubmit(json))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onSubmitResult(response), throwable -> onSubmitError(throwable)));
    }
}
