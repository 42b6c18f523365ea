/*
 * Validates a two-field plan form as the user types and submits it as a signed JWT. bindValidation
 * derives three boolean streams from the plan and description EditTexts and pushes each into a
 * view setter, one per field plus one for the whole form. submitRequest shows a progress dialog,
 * builds a token that expires one day after it is issued, and sends it with the session token. It
 * parses the reply as a StatusResponse, and handleResponse and handleError both hide the dialog
 * and report success or failure. Every callback reaches the screen through getView(), so the view
 * should be bound with bindView first.
 */
package app.form;

import net.pelnolia.mobile.R;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import store.DataStore;

import app.reply.StatusResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;

public class FormPresenter extends BasePresenter<FormView> {

    public FormPresenter(AppDataFacade appDataFacade, data.DataManager disposables,
            DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    /*
    True when the text is not empty but contains only whitespace
     */
    private static Boolean isBlankText(CharSequence input) throws Throwable {
        return !TextUtils.isEmpty(input) && input.toString().trim().length() < 1;
    }

    /**
     * Trims before counting, so "  abc  " counts 3 characters and is too short, while empty text
     * returns false because the empty case is checked separately in the form rule.
     */
    private static Boolean isTooShort(CharSequence input) throws Throwable {
        return !TextUtils.isEmpty(input) && input.toString().trim().length() < 10;
    }

    /**
     * Combines the two isEmpty results, so it is true when at least one field is empty.
     */
    private static Boolean eitherTrue(Boolean a, Boolean b) throws Throwable {
        return a || b;
    }

    /**
     * The form is valid only when the plan is not blank, the description is not too short, and no
     * field is empty.
     */
    private static Boolean noneTrue(Boolean a, Boolean b, Boolean c) throws Throwable {
        return !a && !b && !c;
    }

    /**
     * The field checks return true for bad input, so setFirstFieldValid receives the isBlankText
     * result (true when the plan is blank) and setSecondFieldValid receives the isTooShort result.
     */
    public void bindValidation(EditText planEditText, EditText descriptionEditText) {
        f_2<Boolean> isBlankPlanObservable = bd.a_2
                .a(planEditText)
                .q(FormPresenter::isBlankText);

        f_2<Boolean> isTooShortDescriptionObservable = bd.a_2
                .a(descriptionEditText)
                .q(FormPresenter::isTooShort);

        // noneTrue receives the blank check, the too-short check and the either-empty result. For
        // plan "Trip" and description "0123456789" these are false, false and false, so it returns
        // true. Clearing the description makes the either-empty result true and the form invalid.
        f_2<Boolean> formValidityObservable = f_2
                .combineLatest(
                        isBlankPlanObservable,
                        isTooShortDescriptionObservable,
                        f_2.combineLatest(
                                bd.a_2.a(planEditText).q(TextUtils::isEmpty),
                                bd.a_2.a(descriptionEditText).q(TextUtils::isEmpty),
                                FormPresenter::eitherTrue
                        ),
                        FormPresenter::noneTrue
                );


        // Only onNext acts in these observers; the Disposable passed to onSubscribe is not stored,
        // and errors and completion are ignored.
        Observer<Boolean> titleObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean isValid) {
                getView().setFirstFieldValid(isValid);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> contentObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean isValid) {
                getView().setSecondFieldValid(isValid);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        Observer<Boolean> formValidity = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean isValid) {
                getView().setFormValid(isValid);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // Subscribing starts the view updates, and each further call to bindValidation adds
        // another set of subscriptions on the same fields.
        isBlankPlanObservable.subscribe(titleObserver);
        isTooShortDescriptionObservable.subscribe(contentObserver);
        formValidityObservable.subscribe(formValidity);
    }

    private StatusResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    public void submitRequest(String plan, String description) {
        getView().showDialogProgress(R.string.msg_progress);
        // The token is issued now and expires one calendar day later, so a token issued at 10:00
        // expires at 10:00 the following day.
        Calendar cal = Calendar.getInstance();
        Date now = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = cal.getTime();

        // The plan and description travel as claims, signed with HS256 over the UTF-8 bytes of the
        // key string.
        String compactJws = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(tomorrow)
                .claim("plan", plan)
                .claim("description", description)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "JWT_SIGNING_KEY_PLACEHOLDER".getBytes(java.nio.charset.StandardCharsets.UTF_8)
                )
                .compact();

        // The request runs on the io scheduler and results arrive on the ui scheduler, so the
        // handlers can touch the view; the subscription is passed to the composite subscription's
        // a method.
        getCompositeSubscription().a(getApi()
                .sendPlanRequest(compactJws, getApi().getToken())
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((success) -> handleResponse(success), (error) -> handleError(error)));
    }

    /**
     * The dialog is hidden before branching on getStatus; a false status reports failure in the
     * same way handleError does for a network or parse error.
     */
    private void handleResponse(StatusResponse param) throws Throwable {
        getView().hideDialogProgress();
        if (param.getStatus()) {
            getView().hideDialogProgress();
            getView().onRequestSucceeded();
        } else {
            getView().hideDialogProgress();
            getView().onRequestFailed();
        }
    }

    private void handleError(Throwable param) throws Throwable {
        getView().hideDialogProgress();
        getView().onRequestFailed();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(FormView view) {
        super.attachView(view);
    }
}
