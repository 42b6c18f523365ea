/*
 * Drives the forgot-password screen. bindEmailInput turns edits of an email field into two Boolean
 * streams that set the submit control's enabled and disabled states. requestReset sends a signed
 * token holding the email, parses the reply as a StatusResponse, and reports success or the error
 * message. A view must be bound with bindView before either call, since both reach it through
 * getView.
 */
package app.ui.password;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.reply.StatusResponse;
import app.util.CurrencyFormatter;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import jf.f_2;
import io.reactivex.Observer;

import data.DataManager;
import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

@SuppressWarnings("unused")
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    /**
     * True for non-empty text that CurrencyFormatter.isValidEmail rejects; empty text gives false.
     */
    private static Boolean isValidEmail(CharSequence e) throws Throwable {
        return !TextUtils.isEmpty(e) && !CurrencyFormatter.isValidEmail(e.toString());
    }

    /**
     * True only when both inputs are false; if either is true, the result is false.
     */
    private static Boolean bothFalse(Boolean b1, Boolean b2) throws Throwable {
        return !b1 && !b2;
    }

    /**
     * Hides the progress dialog before either outcome is reported.
     */
    private void handleResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onRequestSucceeded();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private StatusResponse parseResponse(String s) throws Throwable {
        return getGson().fromJson(s, StatusResponse.class);
    }

    private void handleError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    public ForgotPasswordPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, locator, gson);
    }

    public void bindEmailInput(EditText editText) {
        f_2<Boolean> enableOb = bd.a_2.a(editText).q(ForgotPasswordPresenter::isValidEmail);

        // Feeds the latest value of enableOb and the field's emptiness through bothFalse. Take
        // non-empty text that isValidEmail maps to false: with empty also false, setSubmitDisabled
        // receives true.
        f_2<Boolean> disableOb = f_2.combineLatest(enableOb, bd.a_2.a(editText)
                .q(TextUtils::isEmpty), ForgotPasswordPresenter::bothFalse);

        Observer<Boolean> enabler = new Observer<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                getView().setSubmitEnabled(b);
            }

            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription goes to the presenter's composite subscription; errors and
                // completion are ignored.
                getCompositeSubscription().a(d);
            }
        };

        Observer<Boolean> disabler = new Observer<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                getView().setSubmitDisabled(b);
            }

            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onSubscribe(Disposable d) {
                getCompositeSubscription().a(d);
            }
        };

        enableOb.subscribe(enabler);
        disableOb.subscribe(disabler);
    }

    @SuppressWarnings("ConstantConditions")
    public void requestReset(String email) {
        getView().showDialogProgress(R.string.app_loading);


        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        // The expiry is two calendar days after the issue time, at the same clock time.
        c.add(Calendar.DAY_OF_YEAR, 2);
        Date expired = c.getTime();
        String key = "YOUR_JWT_SECRET";
        // The request carries a compact HS256 token with an issuer, issue time, expiry and an
        // email claim, signed with the UTF-8 bytes of key.
        String password = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(expired)
                .claim("email", email)
                .signWith(SignatureAlgorithm.HS256, key.getBytes(StandardCharsets.UTF_8))
                .compact();

        // The request runs on the io scheduler and its parsed reply is handled on the UI
        // scheduler; handleError also hides the progress dialog.
        getCompositeSubscription().a(getApi()
                .requestPasswordReset(password)
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, this::handleError));
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ForgotPasswordView view) {
        super.attachView(view);
    }
}
