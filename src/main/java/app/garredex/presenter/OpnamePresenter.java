/*
 * Presenter that drives a screen which shows a notice, validates two text inputs and logs in.
 * loadAssets fetches notice JSON, parses it into a NoticeResponse and shows the content of its
 * first item. bindValidation turns changes in the two inputs into flags the view uses to mark the
 * first input and enable submit. login sends a signed token, parses the reply into a
 * ProfileResponse and hands the first result to onDetailLoaded, which stores the session and then
 * starts eleven insert calls and one employee insert. The view must be attached first, because the
 * result and error handlers call getView().
 */
package app.garredex.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.AdditionalEaf;
import app.config2.Employee;
import app.config2.OtherEaf;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import notice.NoticeItem;
import notice.NoticeResponse;

import profile.Profile;
import profile.ProfileResponse;
import profile.ProfileResult;

public class OpnamePresenter extends BasePresenter<OpnameView> {
    public OpnamePresenter(AppDataFacade api, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Call this before loadAssets, login or bindValidation; their handlers call getView().
     */
    public void attach(OpnameView view) {
        super.attachView(view);
    }

    /**
     * Reads the API's ToC-accepted flag. login sets that flag before its request is sent, so this
     * returns true even when the login later fails.
     */
    public boolean isSessionActive() {
        return getApi().isTocAccepted();
    }

    @Override public void detachView() {
        super.detachView();
    }

    private void onOpnameLoadError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * The progress dialog is hidden before either branch runs. status is a Boolean, so a reply
     * without "status" throws on unboxing here.
     */
    private void onOpnameResponse(NoticeResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // The lambda given to o returns its input unchanged. The first result item goes to
            // onSubmitResult and a failure goes to onOpnameLoadError, and the subscription is
            // disposed as soon as subscribe returns.
            f_2.p(response.getResult())
                    .o(x -> {
                        return x;
                    })
                    .firstOrError()
                    .subscribe(m -> {
                        onSubmitResult(m);
                    }, t -> {
                        onOpnameLoadError(t);
                    }).dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Shows the content of the item's android section as a message.
     */
    private void onSubmitResult(NoticeItem item) throws Throwable {
        getView().showMessage(item.getAndroid().getContent());
    }

    /**
     * Parses the raw reply as a NoticeResponse with the shared Gson. A malformed body makes
     * fromJson throw a JsonSyntaxException, which reaches the error handler.
     */
    private NoticeResponse parseAssetList(String json) throws Throwable {
        return getGson().fromJson(json, NoticeResponse.class);
    }

    private void onAssetsLoadError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Shows progress and fetches the notice. observeOn moves delivery to the UI scheduler, so
     * onOpnameResponse and onAssetsLoadError can touch the view. Both of them hide the progress
     * dialog.
     */
    public void loadAssets() {
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().a(getApi().fetchNotice()
                .q(this::parseAssetList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onOpnameResponse, this::onAssetsLoadError));
    }

    /**
     * True only for non-empty text shorter than 7 characters after trimming. For example, "  abc12
     * " trims to "abc12" (5 characters) and gives true, "abcdefg" (7 characters) gives false, and
     * empty text gives false.
     */
    private static Boolean isShortInput(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 7;
    }

    private static Boolean or(Boolean b1, Boolean b2) throws Throwable {
        return b1 || b2;
    }

    /**
     * True only when both inputs are false; a null argument throws on unboxing.
     */
    private static Boolean nor(Boolean b1, Boolean b2) throws Throwable {
        return !b1 && !b2;
    }

    /**
     * The first input emits its short-input flag, so setFirstInputValid receives true when the
     * text is non-empty but under 7 characters. Submit is enabled by nor(short, eitherEmpty). For
     * example, first input "abc" with password "x" is short, so submit is disabled. First input
     * "abcdefgh" with password "p" is neither short nor empty, so submit is enabled.
     */
    public void bindValidation(EditText etEmail, EditText etPassword) {
        // onError and onComplete do nothing, so an error in the stream leaves the last state
        // shown.
        Observer emailObserver = new Observer<Boolean>() {
            @Override public void onSubscribe(Disposable d) {
            }

            @Override public void onNext(Boolean aBoolean) {
                getView().setFirstInputValid(aBoolean);
            }

            @Override public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        Observer buttonObserver = new Observer<Boolean>() {
            @Override public void onSubscribe(Disposable d) {
            }

            @Override public void onNext(Boolean aBoolean) {
                getView().setSubmitEnabled(aBoolean);
            }

            @Override public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        f_2<Boolean> emailIdentity = bd.a_2.a(etEmail)
                .q(OpnamePresenter::isShortInput);
        // True when either field is empty; it is combined with the short-input flag below.
        f_2<Boolean> emailsAreMissing = f_2
                .combineLatest(bd.a_2.a(etEmail).q(TextUtils::isEmpty), bd.a_2.a(etPassword).q(TextUtils::isEmpty),
                        OpnamePresenter::or);
        f_2<Boolean> isEmailValid = f_2
                .combineLatest(emailIdentity, emailsAreMissing, OpnamePresenter::nor);
        emailIdentity.subscribe(emailObserver);
        isEmailValid.subscribe(buttonObserver);
    }

    /**
     * Shows progress and takes the current time as issue time. Credentials, the device's FCM
     * token, app and OS versions, brand and the default time zone ID go in as claims. The token is
     * signed with HS256 using the UTF-8 bytes of a fixed key, and the reply is handled on the UI
     * scheduler.
     */
    public void login(String cid, String password, String appVersion, String osVersion, String deviceInfo) {
        getView().showDialogProgress(R.string.please_wait);
        Calendar calendar = Calendar.getInstance();
        Date issuedAt = calendar.getTime();
        // Adding to DAY_OF_YEAR rolls the month and year over when the two days cross a month or
        // year end.
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        Date expiration = calendar.getTime();
        // Credentials and device details are sent as a signed token valid for two days
        String jws = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issuedAt)
                .setExpiration(expiration)
                .claim("username", cid)
                .claim("password", password)
                .claim("fcm_token", getApi().getFcmToken())
                .claim("platform", "android")
                .claim("version", appVersion)
                .claim("os", osVersion)
                .claim("brand", deviceInfo)
                .claim("timezone", TimeZone.getDefault().getID())
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes(StandardCharsets.UTF_8))
                .compact();
        // This flag is set before the request result is known, so it stays true even when the
        // login fails.
        getApi().setTocAccepted(true);
        getCompositeSubscription().a(getApi().requestLogin(jws)
                .q(this::parseTemplateResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onTemplateResponse, this::onTemplateError));
    }

    /**
     * Parses the login reply as a ProfileResponse; malformed JSON makes fromJson throw, which goes
     * to onTemplateError.
     */
    private ProfileResponse parseTemplateResponse(String json) throws Throwable {
        return getGson().fromJson(json, ProfileResponse.class);
    }

    /**
     * On success the progress dialog stays up: it is hidden later by onDetailError, onSaveComplete
     * or onSaveError. On failure it is hidden here and the server message is shown.
     */
    private void onTemplateResponse(ProfileResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(x -> {
                        return x;
                    })
                    .firstOrError()
                    .subscribe(m -> {
                        onDetailLoaded(m);
                    }, t -> {
                        onDetailError(t);
                    })
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private void onTemplateError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Does nothing on completion; the progress dialog is left to the employee insert's handlers.
     */
    private static void onDetailSaved() throws Exception {
    }

    private void onDetailSaveError(Throwable throwable) throws Exception {
        getView().showError(throwable.getLocalizedMessage());
    }

    private static void onStockSaved() throws Exception {
    }

    private void onStockSaveError(Throwable throwable) throws Exception {
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Fires when the employee insert completes. It does not wait for the eleven other inserts, so
     * those may still be running when onSaveSuccess is called.
     */
    private void onSaveComplete() throws Exception {
        getView().hideDialogProgress();
        getView().onSaveSuccess();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onDetailError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Expects at least four "additional" and seven "other" entries. Fewer makes get throw
     * IndexOutOfBoundsException before any insert starts. saveSession receives the logged-in flag,
     * token, user id as text, username, email, then the four additional ids and the seven other
     * ids in list order.
     */
    private void onDetailLoaded(ProfileResult detail) throws Throwable {
        getApi().saveSession(true, detail.getToken(), String.valueOf(detail.getData().getUserId()), detail.getData().getUsername(),
                detail.getData().getEmail(), String.valueOf(detail.getAdditional().get(0).getId()),
                String.valueOf(detail.getAdditional().get(1).getId()), String.valueOf(detail.getAdditional().get(2).getId()),
                String.valueOf(detail.getAdditional().get(3).getId()), String.valueOf(detail.getOther().get(0).getId()),
                String.valueOf(detail.getOther().get(1).getId()), String.valueOf(detail.getOther().get(2).getId()),
                String.valueOf(detail.getOther().get(3).getId()), String.valueOf(detail.getOther().get(4).getId()),
                String.valueOf(detail.getOther().get(5).getId()), String.valueOf(detail.getOther().get(6).getId()));
        // Each additional entry id is stored with the username as the answer and its position, 1
        // to 4, as the question number.
        saveAnswer(detail.getAdditional().get(0).getId(), detail.getData().getUsername(), 1);
        saveAnswer(detail.getAdditional().get(1).getId(), detail.getData().getUsername(), 2);
        saveAnswer(detail.getAdditional().get(2).getId(), detail.getData().getUsername(), 3);
        saveAnswer(detail.getAdditional().get(3).getId(), detail.getData().getUsername(), 4);
        // Each other entry id is stored with the username; its position, 1 to 7, is passed as both
        // question number and point.
        saveItem(detail.getOther().get(0).getId(), detail.getData().getUsername(), 1, 1);
        saveItem(detail.getOther().get(1).getId(), detail.getData().getUsername(), 2, 2);
        saveItem(detail.getOther().get(2).getId(), detail.getData().getUsername(), 3, 3);
        saveItem(detail.getOther().get(3).getId(), detail.getData().getUsername(), 4, 4);
        saveItem(detail.getOther().get(4).getId(), detail.getData().getUsername(), 5, 5);
        saveItem(detail.getOther().get(5).getId(), detail.getData().getUsername(), 6, 6);
        saveItem(detail.getOther().get(6).getId(), detail.getData().getUsername(), 7, 7);
        saveAsset(detail.getData());
    }



    /**
     * The question parameter receives an entry id. Work runs on the client scheduler from Services
     * and results are observed on the main thread. An error shows a message but leaves the
     * progress dialog as it is.
     */
    private void saveAnswer(int question, String answer, int questionId) {
        getSubscription().a(getApi().insertEafRequest(new AdditionalEaf(question, answer, questionId, ""))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(OpnamePresenter::onDetailSaved)
                .doOnError(this::onDetailSaveError)
                .subscribe());
    }

    /**
     * Builds an OtherEaf with the given point, a fixed 0 and an empty string after it.
     */
    private void saveItem(int question, String answer, int questionId, int point) {
        getSubscription().a(getApi().insertOtherEaf(new OtherEaf(question, answer, questionId,
                        point, 0, ""))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(OpnamePresenter::onStockSaved)
                .doOnError(this::onStockSaveError)
                .subscribe());
    }

    /**
     * Maps the profile into an Employee by position, filling fields the profile lacks with empty
     * strings and fixed values such as "TK/0", "Single" and "A". If getIdNumber or
     * getFamilyCardNumber return a null object, String.valueOf turns it into the text "null". The
     * completion and error handlers here are the ones that end the login's progress dialog.
     */
    private void saveAsset(Profile profile) {
        getSubscription().a(getApi().insertEmployee(new Employee(profile.getName(),
                        String.valueOf(profile.getIdNumber()), String.valueOf(profile.getFamilyCardNumber()),
                        profile.getHometown(), profile.getAddress(), "", profile.getPhone(), profile.getEmail(),
                        "", "TK/0", "", profile.getBirthDate(), "", "Single",
                        profile.getGender(), "A", "", "", "", "",
                        "", "", profile.getPassportNumber(), profile.getPassportCountry(),
                        profile.getExpiredPassport(), "", "", "", "", profile.getExpertiseSalary(),
                        profile.getAvailableDate(), profile.getSignature(), "", profile.getKkAttachment(), "",
                        profile.getNpwpAttachment(), "", profile.getBankAttachment(), "",
                        profile.getIjazahAttachment(), "", profile.getUserId(), profile.getVaccine1Date(),
                        profile.getVaccine1Attach(), "", profile.getVaccine2Date(), profile.getVaccine2Attach(),
                        "", profile.getVaccine3Date(), profile.getVaccine3Attach(), "", profile.getVaccine(),
                        profile.getProfilePhoto(), "", profile.getKtpAttachment(), "", profile.getCvAttachment(),
                        "", profile.getLastEducation()))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::onSaveComplete)
                .doOnError(this::onSaveError)
                .subscribe());
    }
}
