/*
 * Loads approval questions for a stepper screen and submits an answer as a signed JWT. loadSteps
 * fetches the question list and hands it to the view. submitAnswer shows a progress dialog, builds
 * the token, marks the terms as accepted and sends the token together with a screen-specific
 * token. handleResult or handleError then closes the dialog and reports any failure. Results and
 * errors reach the view on the main thread.
 */
package app.approval.stepper2;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.provider.Services;

import app.config2.Question;

import app.reply.StatusResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ApprovalPresenter extends BasePresenter<ApprovalStepView> {

    /**
     * Receives only a parsed reply. The progress dialog is always closed, and the server message
     * is shown only when the status is false.
     */
    private void handleResult(StatusResponse statusResponse) throws Throwable {
        final ApprovalStepView view = getView();
            view.hideDialogProgress();
            if(!statusResponse.getStatus()) {
                view.showError(statusResponse.getMessage());
            }
    }

    /**
     * Network and parse failures land here. Closing the dialog first keeps the screen from staying
     * blocked behind it.
     */
    private void handleError(Throwable throwable) throws Throwable {
        final ApprovalStepView view = getView();
        view.hideDialogProgress();
        view.showError(throwable.getLocalizedMessage());
    }

    /**
     * Work is subscribed on the scheduler from Services.getClient and results are delivered on the
     * Android main thread, so showSteps and showError may touch views.
     */
    public void loadSteps() {
        getSubscription().add(getApi().getQuestions()
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onStepsLoaded, this::onStepsError));
    }

    private void onStepsLoaded(List<Question> questions) throws Exception {
        final ApprovalStepView view = getView();
        view.showSteps(questions);
    }

    private void onStepsError(Throwable throwable) throws Exception {
        final ApprovalStepView view = getView();
        view.showError(throwable.getLocalizedMessage());
    }

    public void loadItem(String endpoint, int id) {
        getSubscription().add(getApi().getItem(endpoint, id)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> { })
                .subscribe(item -> { }, this::onItemError));
    }

    private void onItemError(Throwable throwable) throws Exception {
        final ApprovalStepView view = getView();
        view.showError(throwable.getLocalizedMessage());
    }

    public void submitAnswer(String endpoint, int id, String answer) {
        // The view must already be attached, because it is used before any request starts.
        getView().showDialogProgress(R.string.label_waiting);
        // Expiry is the same clock time two calendar days after issue. Calendar carries the day
        // into the next month or year when needed, so a token issued on a month's last day expires
        // on the second day of the next month.
        Calendar cal = Calendar.getInstance();
        Date issuedAt = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 2);
        Date expiredAt = cal.getTime();
        // The token sent along depends on the screen the answer comes from; "login" sends none
        String q = "";
        switch (endpoint) {
            case "eaf": q = getApi().getTokenEaf(); break;
            case "home": q = getApi().getToken(); break;
        }

        // The question id, the discount token and the answer travel as the claims "idujian",
        // "voucher" and "jawaban", and the token is signed with HS256.
        final String jwt = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issuedAt)
                .setExpiration(expiredAt)
                .claim("idujian", id)
                .claim("voucher", getApi().getTokenDisc())
                .claim("jawaban", answer)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8)).compact();

        // The flag is set before the request is sent, so it stays true even if sending fails.
        getApi().setTocAccepted(true);

        // parseResponse sits before subscribeOn, so JSON parsing also runs on the io scheduler,
        // while both handlers run on the main thread.
        getCompositeSubscription().add(
                getApi().sendAnswer(jwt, q)
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().mainThread())
                        .subscribe(this::handleResult,this::handleError)
        );

    }

    /**
     * Gson maps the raw reply body into a StatusResponse. A malformed body throws, and the error
     * goes to handleError.
     */
    private StatusResponse parseResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    public ApprovalPresenter(AppDataFacade facade, DataManager dataManager, DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(facade, dataManager, dataStore, locator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ApprovalStepView stepView) {
        super.attachView(stepView);
    }


}
