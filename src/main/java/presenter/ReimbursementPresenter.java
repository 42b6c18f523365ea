/*
 * Connects a reimbursement screen to the remote API: it loads the family reimbursement list,
 * downloads an attachment, and submits form data inside a short-lived signed token. Each request
 * is an Rx chain that works off the main thread and hands its results to private callbacks on the
 * UI thread, which drive the attached view. bindView has to run first, because those callbacks and
 * submitReimbursement itself call getView().
 */
package presenter;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.FamilyEaf;
import app.provider.Services;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ReimbursementPresenter extends BasePresenter<ReimbursementView> {

    public ReimbursementPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Closes the progress dialog on either outcome; a true status ends there, and a false one also
     * surfaces the reply's message as an error.
     */
    private void handleSubmitResult(String msgSuccess, StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().hideDialogProgress();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(msgSuccess);
            getView().showError(response.getMessage());
        }
    }

    /**
     * Reached on network failure and on a Gson parse failure in the map step; it closes the dialog
     * too, so the dialog does not stay open.
     */
    private void handleSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onReimbursementsLoaded(List<FamilyEaf> data) throws Exception {
        getView().showReimbursements(data);
    }

    /**
     * Any load failure swaps the list for the empty state without showing the throwable's message.
     */
    private void onReimbursementsError(Throwable throwable) throws Exception {
        getView().showEmptyState();
    }

    /**
     * Runs when the download completes and gives the view the resource's own URL and the directory
     * name, not downloaded bytes.
     */
    private void onAttachmentReady(FamilyEaf resource, String dirName) throws Exception {
        getView().openAttachment(resource.getUrl(), dirName);
    }

    private void onAttachmentError(Throwable throwable) throws Exception {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Called inside map, upstream of observeOn, so parsing runs on the io scheduler rather than on
     * the UI thread.
     */
    private StatusResponse parseApiResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }


    public boolean isSessionValid(String session) {
        return getApi().isSessionValid(session);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ReimbursementView view) {
        super.attachView(view);
    }

    public String getRemoteUrl() {
        return getApi().getUserIdEaf();
    }

    public String getAuthUrl() {
        return getApi().getUsernameEaf();
    }

    /**
     * Results are handled in the doOn hooks; the empty error consumer in subscribe stops a
     * failure, already reported by doOnError, from reaching RxJava's global error handler.
     */
    public void downloadAttachment(final FamilyEaf family, final String dirName) {
        getSubscription().add(
                getApi()
                        .downloadFamilyEaf(family)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> ReimbursementPresenter.this.onAttachmentReady(family, dirName))
                        .doOnError((Throwable throwable) -> ReimbursementPresenter.this.onAttachmentError(throwable))
                        .subscribe(ignored -> { }, (Throwable throwable) -> { }));
    }

    public void submitReimbursement(String msgSuccess, String data) {
        // progress message string resource
        getView().showDialogProgress(R.string.msg_progress);

        // Issued now and expiring ten minutes later, so a token issued at 09:55 carries an exp of
        // 10:05 and fails any exp check after that.
        Calendar calendar = Calendar.getInstance();
        Date issuedAt = calendar.getTime();
        calendar.add(Calendar.MINUTE, 10);
        Date expiration = calendar.getTime();

        // short-lived signed token carrying the payload
        final String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issuedAt)
                .setExpiration(expiration)
                .claim("destination", "family")
                .claim("data", data)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        // getTokenEaf's value goes as a second argument beside the signed token; the reply body
        // becomes a StatusResponse before handleSubmitResult sees it.
        getCompositeSubscription().add(
                getApi()
                        .submitFamilyEaf(token, getApi().getTokenEaf())
                        .map((body) -> ReimbursementPresenter.this.parseApiResponse(body))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe((response -> ReimbursementPresenter.this.handleSubmitResult(msgSuccess, response)), ((throwable) -> ReimbursementPresenter.this.handleSubmitError(throwable))
                        ));
    }


    /**
     * Results and errors arrive on the Android main thread, so the callbacks may update the view
     * directly.
     */
    public void loadReimbursements() {
        getSubscription().add(
                getApi()
                        .getFamilyEafList()
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(
                                (List<FamilyEaf> data) -> ReimbursementPresenter.this.onReimbursementsLoaded(data),
                                (Throwable throwable) -> ReimbursementPresenter.this.onReimbursementsError(throwable)
                        ));
    }
}
