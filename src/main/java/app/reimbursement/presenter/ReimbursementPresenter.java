/*
 * Drives a reimbursement screen. It loads the reimbursement list, saves a single DateRange detail
 * and sends a signed request, each as an Rx chain whose work runs off the main thread and whose
 * results come back to the attached ReimbursementView. Every handler calls getView(), so a view
 * should be attached through takeView before any load or submit. The remaining public methods pass
 * straight through to the API facade.
 */
package app.reimbursement.presenter;

import com.google.gson.Gson;

import app.config2.DateRange;
import app.config.AppDataFacade;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import app.provider.Services;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import store.DataStore;

public class ReimbursementPresenter extends BasePresenter<ReimbursementView> {

    public ReimbursementPresenter(AppDataFacade apiService, DataManager dm, DataStore ds, ServiceLocator sl, Gson gson) {
        super(apiService, dm, ds, sl, gson);
    }

    /**
     * Hands the list from fetchReimbursements to the view unchanged; the parameter is an untyped
     * List here.
     */
    private void showLoaded(List list) {
        getView().showReimbursements(list);
    }

    private void handleLoadError(Throwable ex) {
        getView().showLoadError();
    }

    /**
     * Work is subscribed on the client scheduler and observed on the Android main thread, so
     * showLoaded and handleLoadError touch the view only on the UI thread.
     */
    public void loadReimbursements() {
        getSubscription().add(
                getApi().fetchReimbursements()
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(this::showLoaded, this::handleLoadError)
        );
    }

    private void onItemSubmitted(DateRange detail, String nameList) {
        getView().showSelectedItem(detail.getNumber(), nameList);
    }

    private void onSubmitError(Throwable throwable) {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Success is reported through doOnComplete, so onItemSubmitted runs once when the save stream
     * completes, not once per emitted item. Errors reach the view through doOnError, and the
     * consumers passed to subscribe do nothing, so all visible effects come from the doOn hooks.
     */
    public void submitDetail(DateRange detail, String nameList) {
        getSubscription().add(
                getApi().saveDetail(detail)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> onItemSubmitted(detail, nameList))
                        .doOnError(this::onSubmitError)
                        .subscribe(ignored -> { }, throwable -> { })
        );
    }

    private StatusResponse parseResponse(String json) {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Both branches hide the progress dialog first. On a false status the pending token is handed
     * back to the view together with the server's message.
     */
    private void handleResult(String pendingToken, StatusResponse response) {
        if (response.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().showPendingToken(pendingToken);
            getView().showError(response.getMessage());
        }
    }

    private void handleError(Throwable error) {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Shows a progress dialog, builds an HS256-signed JWT that carries data, and submits it
     * together with the value from getTokenEaf. The parsed StatusResponse or the error then
     * decides what the view shows, and pendingToken is shown again only when the status is false.
     */
    public void submitSignedRequest(String pendingToken, String data) {
        getView().showDialogProgress(R.string.submit_message);
        // The request data travels in a signed token that expires after ten minutes
        Calendar now = Calendar.getInstance();
        // The issued-at time is read before the calendar is moved, so date holds now and exp holds
        // now plus ten minutes; for example, 09:00 issued gives a 09:10 expiry.
        Date date = now.getTime();
        now.add(Calendar.MINUTE, 10);
        Date exp = now.getTime();
        // The claims fix destination to "training" and embed the caller's data as a string claim.
        // The signing key is a fixed string encoded as UTF-8 bytes.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(date)
                .setExpiration(exp)
                .claim("destination", "training")
                .claim("data", data)
                .signWith(SignatureAlgorithm.HS256, "JWT_SIGNING_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();
        // The response string is parsed to StatusResponse inside map, so parsing runs on the io
        // scheduler before the switch to ui. A body that Gson cannot parse surfaces through
        // handleError.
        getCompositeSubscription().add(
                getApi()
                        .submitReimbursement(token, getApi().getTokenEaf())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> handleResult(pendingToken, response), this::handleError)
        );
    }

    public boolean isAccessAllowed(String appCode) {
        return getApi().checkAccess(appCode);
    }

    public String getUsername() {
        return getApi().getUserIdEaf();
    }

    /**
     * Delegates to getUsernameEaf, while getUsername delegates to getUserIdEaf.
     */
    public String getPosition() {
        return getApi().getUsernameEaf();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Attaches the view through the base class's attachView.
     */
    public void takeView(ReimbursementView v) {
        super.attachView(v);
    }

}
