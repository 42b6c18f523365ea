package app.register;

import net.pelnolia.mobile.R;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.config2.GrabVoucher;
import app.util.ServiceLocator;

import java.util.UUID;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.features.base.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    // Method to control form validation
    public void bindFormValidation(EditText user, EditText email, EditText pass, EditText phone) {

        // Call textChanges()
        f_2<Boolean> userOb = bd.a_2.a(user)
                .q(u -> isFirstFieldShort(u));

        // Call textChanges()
        f_2<Boolean> emailOb = bd.a_2.a(email)
                .q(e -> isSecondFieldShort(e));

        // Call textChanges()
        f_2<Boolean> passOb = bd.a_2.a(pass)
                .q(p -> isThirdFieldShort(p));

        // Call textChanges()
        f_2<Boolean> phoneOb = bd.a_2.a(phone)
                .q(p -> isFourthFieldShort(p));

        // Combine the latest emptiness of all the EditTexts
        f_2<Boolean> anyFieldShortOb = f_2.combineLatest(
                bd.a_2.a(user).q(TextUtils::isEmpty),
                bd.a_2.a(email).q(TextUtils::isEmpty),
                bd.a_2.a(pass).q(TextUtils::isEmpty),
                bd.a_2.a(phone).q(TextUtils::isEmpty),
                (a, b, c, d) -> anyFieldBlank(a, b, c, d));

        // Form Validation observable in the last Observable
        f_2<Boolean> formValidOb = f_2.combineLatest(
                userOb,
                emailOb,
                passOb,
                phoneOb,
                anyFieldShortOb,
                (a, b, c, d, e) -> allFieldsFilled(a, b, c, d, e) );

        // [Observers are in charge of processing events] we show the error on the field if is not valid
        Observer<Boolean> userObserver = new Observer<Boolean>() {
            // userOb, emailOb, passOb and phoneOb are true only for one or two characters after
            // trimming; empty fields reach the form result only through anyFieldShortOb, which
            // holds emptiness.
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().a(disposable);

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setFirstFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // [Observers are in charge of processing events] we show the error on the field if is not valid
        Observer<Boolean> emailObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().a(disposable);

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setSecondFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // [Observers are in charge of processing events] we show the error on the field if is not valid
        Observer<Boolean> passObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().a(disposable);

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setThirdFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // The phone field's state is not shown on the view
        Observer<Boolean> phoneObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().a(disposable);

            }

            @Override
            public void onNext(Boolean valid) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // [Observers are in charge of processing events] we show on the view whether the form is valid
        Observer<Boolean> formValidObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                getDisposables().a(disposable);

            }

            @Override
            public void onNext(Boolean valid) {
                getView().setFourthFieldValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        userOb.subscribe(userObserver);
        emailOb.subscribe(emailObserver);
        passOb.subscribe(passObserver);
        phoneOb.subscribe(phoneObserver);
        formValidOb.subscribe(formValidObserver);
    }

    // Returns true if the field has text shorter than 3 characters after trimming
    private static Boolean isFirstFieldShort(CharSequence user) throws Throwable {
        // Trimming comes first: "ab " becomes "ab", length 2, so true; "abc" gives false, and ""
        // gives false because empty text is left to the emptiness check.
        return !TextUtils.isEmpty(user) && user.toString().trim().length() < 3;
    }

    // Returns true if the field has text shorter than 3 characters after trimming
    private static Boolean isSecondFieldShort(CharSequence email) throws Throwable {
        // Same rule as isFirstFieldShort; the email is not checked beyond its trimmed length.
        return !TextUtils.isEmpty(email) && email.toString().trim().length() < 3;
    }

    // Returns true if the field has text shorter than 3 characters after trimming
    private static Boolean isThirdFieldShort(CharSequence pass) throws Throwable {
        return !TextUtils.isEmpty(pass) && pass.toString().trim().length() < 3;
    }

    // Returns true if the field has text shorter than 3 characters after trimming
    private static Boolean isFourthFieldShort(CharSequence phone) throws Throwable {
        return !TextUtils.isEmpty(phone) && phone.toString().trim().length() < 3;
    }

    // Returns true if any of the fields is empty
    private static Boolean anyFieldBlank(Boolean user, Boolean email, Boolean pass, Boolean phone) throws Throwable {
        // The arguments are TextUtils.isEmpty results, so one field with no text makes this true.
        return user || email || pass || phone;
    }

    // User cannot submit form until all fields are valid
    private static Boolean allFieldsFilled(Boolean firstFieldShort, Boolean secondFieldShort, Boolean thirdFieldShort, Boolean fourthFieldShort, Boolean anyFieldShort) throws Throwable {
        // All five must be false: "ann", "a@b", "pwd", "555" gives true; changing the user to "an"
        // or "" gives false.
        return !firstFieldShort && !secondFieldShort && !thirdFieldShort && !fourthFieldShort && !anyFieldShort;
    }
    
    // To be run on Form Submit
    public void submitRegistration(String user, String email, String pass, String phone) {
        // The dialog opened here is closed by both onRegisterComplete and onRegisterError, so
        // every outcome of the request hides it.
        getView().showDialogProgress(R.string.msg_progress);
        // A new random id is made on every call, so submitting twice sends two different ids.
        String userId = UUID.randomUUID().toString();

        getDisposables().a(
                getApi().grabVoucher(new GrabVoucher(userId, user, email, pass, phone))
                        .subscribeOn(app.provider.Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(this::onRegisterComplete)
                        .doOnError(this::onRegisterError)
                        .subscribe()
        );
    }

    private void onRegisterComplete() throws Exception {
        getView().hideDialogProgress();
        getView().onRegisterSucceeded();
    }

    /**
     * The dialog is hidden before the error is shown, matching the success path.
     */
    private void onRegisterError(Throwable throwable) throws Exception {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    public RegisterPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator serviceLocator,
                             Gson gson) {
        // All dependencies are passed unchanged to BasePresenter.
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }
    
    // Attaching the view to this class
    public void bindView(RegisterView mvpView) {
        super.attachView(mvpView);
    }
    
    @Override
    public void detachView() {
        super.detachView();
    }

    // Returns the saved id held by the data facade
    public int getSavedId() {
        // The value is cast to Integer and unboxed into int, so a null value throws
        // NullPointerException and a non-Integer value throws ClassCastException.
        return (Integer) getApi().getSavedId().blockingFirst();
    }
}
