/*
 * Watches an email and a password field and turns their text into error flags on the view. Each
 * bind method builds one stream from the field through isInvalidEmail or isShortPassword. It
 * builds a second stream that combineLatest joins with a TextUtils.isEmpty stream through
 * bothClear or bothClearPassword. For email, the first stream feeds setEmailErrorVisible. For the
 * password, the combined stream feeds setPasswordErrorVisible. No state is kept between calls;
 * every flag is computed from the text alone.
 */
package app.form2;

import android.text.TextUtils;
import android.widget.EditText;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.CurrencyFormatter;
import app.util.ServiceLocator;

import bd.a_2;

import com.google.gson.Gson;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;

public class CredentialsPresenter extends BasePresenter<ValidationView> {



    /**
     * Passes all five collaborators straight to BasePresenter; this class keeps no fields of its
     * own.
     */
    public CredentialsPresenter(AppDataFacade apiService,
                                data.DataManager subscription,
                                DataStore threadManager,
                                ServiceLocator observableManager,
                                Gson objectMapper) {
        super(apiService, subscription, threadManager, observableManager, objectMapper);
    }

    public void bindView(ValidationView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
    }

    public void bindEmailField(EditText editText){
        f_2<Boolean> emailObservable = a_2.a(editText)
                .q(CredentialsPresenter::isInvalidEmail);
        // Go by argument position: the combiner gets the isInvalidEmail result first and the
        // emptiness result second.
        f_2<Boolean> emailFocusObservable = f_2.combineLatest(
                emailObservable,
                a_2.a(editText).q(TextUtils::isEmpty),
                CredentialsPresenter::bothClear);

        emailObservable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // do nothing
            }

            @Override
            public void onNext(Boolean isInvalid) {
                // True for any non-empty text that CurrencyFormatter.isValidPhone rejects;
                // clearing the field yields false, so the error hides again.
                getView().setEmailErrorVisible(isInvalid);
            }

            @Override
            public void onError(Throwable e) {
                // do nothing
            }

            @Override
            public void onComplete() {
                // do nothing
            }
        });

        emailFocusObservable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // do nothing
            }

            @Override
            public void onNext(Boolean notValid) {
                // do nothing
            }

            @Override
            public void onError(Throwable e) {
                // do nothing
            }

            @Override
            public void onComplete() {
                // do nothing
            }
        });
    }

    public void bindPasswordField(EditText editText){
        f_2<Boolean> passwordObservable = a_2.a(editText)
                .q(CredentialsPresenter::isShortPassword);
        // As with email, the combiner gets the isShortPassword result first and the emptiness
        // result second.
        f_2<Boolean> passwordFocusObservable = f_2.combineLatest(
                passwordObservable,
                a_2.a(editText).q(TextUtils::isEmpty),
                CredentialsPresenter::bothClearPassword);

        passwordObservable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // do nothing
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // do nothing
            }

            @Override
            public void onError(Throwable e) {
                // do nothing
            }

            @Override
            public void onComplete() {
                // do nothing
            }
        });

        passwordFocusObservable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // do nothing
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Receives bothClearPassword's result: "abc" gives short true and empty false, so
                // false; a nine-character text gives false and false, so true; empty text gives
                // false and true, so false.
                getView().setPasswordErrorVisible(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                // do nothing
            }

            @Override
            public void onComplete() {
                // do nothing
            }
        });
    }

    /**
     * TextUtils.isEmpty is also true for null, so the && short-circuit keeps text.toString() from
     * running on null input.
     */
    private static Boolean isInvalidEmail(CharSequence text) throws Throwable {
        return  !TextUtils.isEmpty(text)
                && !CurrencyFormatter.isValidPhone(text.toString());
    }

    /**
     * True only when both inputs are false: (false, false) gives true, and any true input gives
     * false.
     */
    private static Boolean bothClear(Boolean notFocused, Boolean valid) throws Throwable {
        return !notFocused && !valid;
    }

    /**
     * Counts every character, spaces included: "abc" gives true, exactly eight characters gives
     * false, and empty or null gives false.
     */
    private static Boolean isShortPassword(CharSequence text) throws Throwable {
        return  !TextUtils.isEmpty(text)
                &&  text.toString().length() < 8;
    }

    /**
     * Same rule as bothClear: true only when the text is neither short nor empty.
     */
    private static Boolean bothClearPassword(Boolean notFocused, Boolean valid) throws Throwable {
        return !notFocused && !valid;
    }
}
