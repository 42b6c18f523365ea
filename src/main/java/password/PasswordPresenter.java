package password;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import data.DataManager;
import jf.f_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Sets a new password from the token of a reset link: checks the token (user/check-token-reset),
 * validates the two password fields as they are typed, and sends the token with the new password
 * signed (user/reset-password).
 */
public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                             ServiceLocator locator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, locator, gson);
    }

    // A password shorter than 8 characters is invalid; an empty field is not shown as an error.
    private static Boolean isTooShort(CharSequence password) throws Throwable {
        return !TextUtils.isEmpty(password) && password.length() < 8;
    }

    private void subscribe(f_2<Boolean> source, boolean error) {
        source.subscribe(new Observer<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                if (error) {
                    getView().showNewPasswordError(b);
                } else {
                    getView().setSubmitEnabled(b);
                }
            }

            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onSubscribe(Disposable d) { }
        });
    }

    public void watchNewPassword(EditText editText) {
        subscribe(bd.a_2.a(editText).q(PasswordPresenter::isTooShort), true);
    }

    // The submit button is enabled once the retyped password is at least 8 characters.
    public void watchRetype(EditText editText) {
        subscribe(bd.a_2.a(editText).q(text -> text.length() >= 8), false);
    }

    private StatusResponse parseResponse(String s) throws Throwable {
        return getGson().fromJson(s, StatusResponse.class);
    }

    private void onTokenChecked(StatusResponse response) throws Throwable {
        if (!response.getStatus()) {
            getView().onResetFailed(response.getMessage());
        }
    }

    private void onResetResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onResetSuccess();
        } else {
            getView().onResetFailed(response.getMessage());
        }
    }

    private void handleError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    // The reset screen checks the token of its link before it attaches itself: nothing here touches
    // the view until the reply.
    public void checkToken(String token) {
        getCompositeSubscription().a(getApi().checkTokenReset(token)
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onTokenChecked, this::handleError));
    }

    public void resetPassword(String token, String password) {
        getView().showDialogProgress(R.string.app_loading);
        Calendar c = Calendar.getInstance();
        Date now = c.getTime();
        c.add(Calendar.DAY_OF_YEAR, 2);
        Date expired = c.getTime();
        String jwt = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(expired)
                .claim("token", token)
                .claim("password", password)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();
        getCompositeSubscription().a(getApi().resetPassword(jwt)
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResetResponse, this::handleError));
    }
}
