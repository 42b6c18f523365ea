/*
 * Runs a chain of three calls: loadQuestions asks the server to sync questions for a user and
 * level, and when that completes it fetches the answer record for the same level, turns it into
 * JSON, wraps it in a signed token that lasts ten minutes and posts it. The progress dialog opened
 * at the start stays up through the whole chain. Only the submit result or one of the error
 * handlers hides it. The view's onSuccess receives the key passed to loadQuestions, not any id
 * from the server.
 */
package app.question;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.provider.Services;

import app.reply.StatusResponse;

import app.config2.AdditionalEaf;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;


import store.DataStore;

public class QuestionPresenter extends BasePresenter<QuestionView> {


    public QuestionPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * key is only carried along so it can be handed back in onSuccess; idLevel is used both for
     * the sync and as the group id for the fetch.
     */
    public void loadQuestions(String username, int idLevel, String key) {
        getView().showDialogProgress(R.string.loading_message);
        // The fetch starts from doOnComplete, so it runs only if the sync finishes without error;
        // an error is shown by doOnError and then absorbed by the empty subscribe handler.
        getSubscription().add(getApi().syncQuestion(username, idLevel)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> onRetryFetch(idLevel, key))
                .doOnError(this::onLoadError)
                .subscribe(ignored -> {}, throwable -> {}));
    }


    private void onLoadError(Throwable throwable) throws Exception {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onRetryFetch(int idGroup, String key) throws Exception {
        fetchQuestion(idGroup, key);
    }

    private void fetchQuestion(int idGroup, String key) {
        getSubscription().add(getApi().getQuestionAnswer(idGroup)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(
                        questionAnswer -> sendAnswer(key, questionAnswer),
                        this::onFetchError
                ));
    }

    private void onFetchError(Throwable throwable) throws Exception {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Every outcome hides the dialog first; a true status reports success with the original key,
     * and any other status shows the server's message.
     */
    private void onSubmitResult(String id, StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus())
            getView().onSuccess(id);
        else
            getView().showError(statusResponse.getMessage());
    }

    private StatusResponse parseResponse(String encryptedResponse) throws Throwable {
        return getGson().fromJson(encryptedResponse, StatusResponse.class);
    }

    private void submitAnswer(String data, String id) {
        // Example: a token issued at 10:00 gets an expiry of 10:10, and the JSON answer string
        // goes in the data claim.
        Calendar cal = Calendar.getInstance();
        Date iat = cal.getTime();
        cal.add(Calendar.MINUTE, 10);
        Date eat = cal.getTime();

        // Signed token carrying the answer payload, valid for ten minutes
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(iat)
                .setExpiration(eat)
                .claim("destination", "additional")
                .claim("data", data)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
                .compact();

        // Each emitted body string is parsed by Gson into a StatusResponse before onSubmitResult
        // receives it on the UI scheduler.
        getCompositeSubscription().add(getApi().postAdditional(token, getApi().getTokenEaf())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                        statusResponse -> onSubmitResult(id, statusResponse), this::onSubmitError
                ));
    }


    private void sendAnswer(String id, AdditionalEaf questionAnswer) throws Exception {
        // Four fields of the fetched record become the payload keys id, username_employee,
        // no_question and answer.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", questionAnswer.getId());
            jsonObject.put("username_employee", questionAnswer.getUsernameEmployee());
            jsonObject.put("no_question", questionAnswer.getNoQuestion());
            jsonObject.put("answer", questionAnswer.getAnswer());
        }catch (JSONException e){
            getView().showError(e.getLocalizedMessage());
        }
        submitAnswer(jsonObject.toString(), id);
    }

    /**
     * These four getters pass straight through to values the API object holds.
     */
    public String getSessionKey() {
        return getApi().getAdditional1();
    }

    public String getUserId() {
        return getApi().getAdditional2();
    }

    public String getUserName() {
        return getApi().getAdditional3();
    }

    public String getUserRole() {
        return getApi().getAdditional4();
    }

    public String getQuestionText(int id){
        // blockingFirst makes the calling thread wait for the first emitted text.
        return getApi().fetchQuestionText(id).blockingFirst();
    }


    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(QuestionView view) {
        super.attachView(view);
    }
}
