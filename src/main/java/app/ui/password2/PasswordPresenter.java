/*
 * Presenter for the password screen that runs two server calls and wires live validation for three
 * text fields. submitForm fetches notices and verifyAccount sends a phone number. Each shows a
 * progress dialog first, hides it on any reply or error, and then shows a result or a message. The
 * bind methods turn a field's text into boolean flags, and their observers call getView as the
 * text changes. Email and phone report an invalid flag, while password reports a combined
 * all-clear flag.
 */
package app.ui.password2;

import net.pelnolia.mobile.R;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import notice.NoticeItem;
import notice.NoticeResponse;

import app.config.AppDataFacade;
import store.DataStore;
import app.reply.StatusResponse;
import app.util.CurrencyFormatter;
import app.util.ServiceLocator;

import jf.f_2;
import io.reactivex.Observer;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.disposables.Disposable;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(AppDataFacade appDataFacade,
                             data.DataManager dataManager,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(PasswordView view) {
        super.attachView(view);
    }

    /**
     * The value comes from the api's getLocale.
     */
    public String getSessionId() {
        return getApi().getLocale();
    }

    /**
     * Stored through the api; the presenter keeps nothing.
     */
    public void saveUsername(String username) {
        getApi().setUsername(username);
    }

/**
 * The progress dialog opened here is closed by either handleSearchResponse or onSubmitError, so
 * each outcome of the request hides it. Parsing runs with the request on the io scheduler, and the
 * callbacks run on the ui scheduler.
 */
public void submitForm() {
    getView().showDialogProgress(R.string.msg_progress);
    PasswordPresenter presenter = this;
    getCompositeSubscription().a(getApi().getNotices()
            .q(response -> presenter.parseSearchResponse(response))
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(response -> presenter.handleSearchResponse(response), error -> presenter.onSubmitError(error))
    );
}

private NoticeResponse parseSearchResponse(String response) throws Throwable {
    return getGson().fromJson(response, NoticeResponse.class);
}

/**
 * Hides the progress dialog before branching. On a true status, only the first element of the
 * result list reaches onDetailSuccess, and a failure in that step goes to onSearchError; dispose
 * is called as soon as subscribe returns. A false status shows the server's message.
 */
private void handleSearchResponse(NoticeResponse response) throws Throwable {
    getView().hideDialogProgress();
    if (response.getStatus()) {
        PasswordPresenter presenter = this;
        f_2.p(response.getResult()).o(list -> flattenList(list)).firstOrError().subscribe(item -> presenter.onDetailSuccess(item), error -> presenter.onSearchError(error)).dispose();
    } else {
        getView().showError(response.getMessage());
    }
}

/**
 * Returns the same list as an Iterable, unchanged.
 */
private static Iterable flattenList(List list) throws Throwable {
    return list;
}

/**
 * The view receives the first item's android content string as its url argument.
 */
private void onDetailSuccess(NoticeItem item) throws Throwable {
    getView().showSearchResult(item.getAndroid().getContent());
}

private void onSearchError(Throwable error) throws Throwable {
    getView().hideDialogProgress();
    getView().showError(error.getLocalizedMessage());
}

private void onSubmitError(Throwable error) throws Throwable {
    getView().hideDialogProgress();
    getView().showError(error.getLocalizedMessage());
}

    /*
        Start form validation
     */

    public void bindEmailValidation(EditText emailField) {
        // Emits true only for non-empty text that isValidEmail rejects, so a blank field shows no
        // email error. bd.a_2.a is called again below, which gives a second stream over the same
        // field.
        f_2<Boolean> emailInvalid =
                bd.a_2.a(emailField)
                        .q(change -> isEmailInvalid(change));
        // Pairs the latest invalid flag and the latest empty flag through emailErrorsClear. Its
        // observer below drops every value, so only emailInvalid reaches the view.
        f_2<Boolean> emailErrors =
                f_2.combineLatest(
                        emailInvalid,
                        bd.a_2.a(emailField)
                                .q(change -> TextUtils.isEmpty(change)),
                        (isEmailInvalid, isEmpty) -> emailErrorsClear(isEmailInvalid, isEmpty)
                );
        // showEmailError gets true when the text is non-empty and rejected; errors and completion
        // are ignored.
        emailInvalid.subscribe(new Observer<Boolean>() {

            @Override
            public void onNext(Boolean apply) {
                getView().showEmailError(apply);
            }
            @Override
            public void onSubscribe(Disposable disposable) { }
            @Override
            public void onComplete() { }
            @Override
            public void onError(Throwable throwable) { }

        });
        emailErrors.subscribe(new Observer<Boolean>() {

            @Override
            public void onNext(Boolean apply) {
            }
            @Override
            public void onSubscribe(Disposable disposable) { }
            @Override
            public void onComplete() { }
            @Override
            public void onError(Throwable throwable) { }

        });
    }

    private static Boolean isEmailInvalid(CharSequence email)
            throws Throwable { return !TextUtils.isEmpty(email) && !CurrencyFormatter.isValidEmail(email.toString()); }
    private static Boolean emailErrorsClear(Boolean invalidEmail, Boolean emptyEmail)
            throws Throwable { return (!invalidEmail && !emptyEmail); }

    public void bindPhoneValidation(EditText phoneField) {
        // Built the same way as the email binding but checked with isValidPhone; blank text gives
        // false.
        f_2<Boolean> phoneInvalid =
                bd.a_2.a(phoneField)
                        .q(change -> isPhoneInvalid(change));
        f_2<Boolean> phoneErrors =
                f_2.combineLatest(
                        phoneInvalid,
                        bd.a_2.a(phoneField)
                                .q(change -> TextUtils.isEmpty(change)),
                        (isPhoneInvalid, isEmpty) -> phoneErrorsClear(isPhoneInvalid, isEmpty)
                );
        // showPhoneError gets the invalid flag; phoneErrors below is subscribed, but its values
        // are dropped.
        phoneInvalid.subscribe(new Observer<Boolean>() {

            @Override
            public void onNext(Boolean apply) {
                getView().showPhoneError(apply);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });

        phoneErrors.subscribe(new Observer<Boolean>() {
            @Override
            public void onNext(Boolean apply) {
                // Do nothing.
            }
            @Override
            public void onSubscribe(Disposable disposable) {
            }
            @Override
            public void onComplete() {
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * Empty text returns false, so an empty phone field is never flagged.
     */
    private static Boolean isPhoneInvalid(CharSequence password)
            throws Throwable { return !TextUtils.isEmpty(password) && !CurrencyFormatter.isValidPhone(password.toString()); }
    private static Boolean phoneErrorsClear(Boolean invalidPassword, Boolean emptyPassword)
            throws Throwable { return (!invalidPassword && !emptyPassword); }

    public void bindPasswordValidation(EditText passwordField) {
        // Unlike the other two bindings, this flag's observer drops its values; passwordErrors
        // drives the view instead.
        f_2<Boolean> passwordInvalid =
                bd.a_2.a(passwordField)
                        .q(change -> isPasswordTooShort(change));
        f_2<Boolean> passwordErrors =
                f_2.combineLatest(
                        passwordInvalid,
                        bd.a_2.a(passwordField)
                                .q(change -> TextUtils.isEmpty(change)),
                        (isPasswordInvalid, isEmpty) -> passwordErrorsClear(isPasswordInvalid, isEmpty)
                );
        passwordInvalid.subscribe(new Observer<Boolean>() {
            @Override
            public void onNext(Boolean apply) {

            }
            @Override
            public void onSubscribe(Disposable disposable) {

            }
            @Override
            public void onComplete() {

            }
            @Override
            public void onError(Throwable throwable) {

            }

        });

        // showPasswordError gets the all-clear value, which is true when the field is valid, the
        // opposite sense of the email and phone calls. For "abc", too-short is true and empty is
        // false, giving false. For the 8 characters "abcdefgh" it gives true. For "", empty is
        // true, giving false.
        passwordErrors.subscribe(new Observer<Boolean>() {
            @Override
            public void onNext(Boolean apply) {
                getView().showPasswordError(apply);
            }
            @Override
            public void onSubscribe(Disposable disposable) {

            }
            @Override
            public void onComplete() {

            }
            @Override
            public void onError(Throwable throwable) {

            }

        });
    }

    // a password shorter than 8 characters is invalid
    private static Boolean isPasswordTooShort(CharSequence password)
            throws Throwable { return !TextUtils.isEmpty(password) && password.toString().length() < 8; }
    private static Boolean passwordErrorsClear(Boolean invalidPassword, Boolean emptyPassword)
            throws Throwable { return (!invalidPassword && !emptyPassword); }

    /*
        Finish form validation
     */

    public void verifyAccount(String phone) {
        // Opened before the request; onVerifyResponse and onVerifyError each close it.
        getView().showDialogProgress(R.string.msg_progress);

        PasswordPresenter presenter = this;
        // Sends the phone number; parsing runs with the request on the io scheduler, and the
        // results come back on the ui scheduler.
        getCompositeSubscription().a(getApi().verifyAccount(phone)
                .q(response -> presenter.parseVerifyResponse(response))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(item -> presenter.onVerifyResponse(item), error -> presenter.onVerifyError(error))
        );
    }

    private StatusResponse parseVerifyResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * A true status calls onVerifySuccess; otherwise the server's message is shown as an error.
     */
    private void onVerifyResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onVerifySuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Failures from the request chain end here, and the error's localized message is shown.
     */
    private void onVerifyError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

}
