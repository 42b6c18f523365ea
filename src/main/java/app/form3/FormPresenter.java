/*
 * Sends a form to the API with a title, description, coordinates and ten photo strings, parses the
 * JSON reply into StatusResponse, and reports success or the error text to the view. A progress
 * dialog opens before the request, and both result handlers close it. bindValidation works apart
 * from submission. It maps two EditText streams through the static checks into three Booleans and
 * pushes each one to its own view setter.
 */
package app.form3;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;
import app.reply.StatusResponse;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class FormPresenter extends BasePresenter<FormView> {

    public FormPresenter(AppDataFacade appDataFacade, data.DataManager disposables, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    // true when the text is not empty but holds only whitespace
    private static Boolean isBlank(CharSequence charSequence) throws Throwable {
        // Worked cases: "" gives false, "   " gives true, and " a " gives false because its
        // trimmed length is 1.
        return (TextUtils.isEmpty(charSequence)
                || charSequence.toString().trim().length() >= 1) ? false : true;
    }

    // true when the text is not empty and its trimmed length is below 10
    private static Boolean isTooShort(CharSequence charSequence) throws Throwable {
        // Worked cases: "hello" gives true since 5 is below 10, "   " gives true since its trimmed
        // length is 0, and "" gives false.
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 10;
    }

    private static Boolean either(Boolean bool, Boolean bool2) throws Throwable {
        return bool || bool2;
    }

    private static Boolean allFalse(Boolean bool, Boolean bool2, Boolean bool3) throws Throwable {
        // True only when all three inputs are false; a single true makes the result false.
        return (bool || bool2 || bool3) ? false : true;
    }

    /**
     * A false status shows the server's message through showError instead of calling
     * onSubmitSuccess.
     */
    private void onSaveResult(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().onSubmitSuccess();
        } else {
            getView().showError(statusResponse.getMessage());
        }
    }

    /**
     * Shows the Throwable's localized message, so the text depends on whatever exception reached
     * this handler.
     */
    private void onSaveError(Throwable th) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(th.getLocalizedMessage());
    }

    private StatusResponse parseResult(String str) throws Throwable {
        // Gson throws JsonSyntaxException when the reply text is not valid JSON for
        // StatusResponse.
        return getGson().fromJson(str, StatusResponse.class);
    }

    public void submitForm(String title, String description, String latitude, String longitude, String photo1, String photo2, String photo3, String photo4, String photo5, String photo6, String photo7, String photo8, String photo9, String photo10) {
        getView().showDialogProgress(R.string.progress_loading);
        FormPresenter formPresenter = this;
        // The token is appended as the last argument to saveForm. Work runs on the io scheduler
        // and results are observed on the ui scheduler, so the handlers update the view on the UI
        // scheduler.
        getCompositeSubscription().a(
                getApi().saveForm(title, description, latitude, longitude, photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9, photo10, getApi().getToken())
                        .q(s -> formPresenter.parseResult(s))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(stored -> formPresenter.onSaveResult(stored), error -> formPresenter.onSaveError(error)));
    }

    public String getUserId() {
        return getApi().getUserId();
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    public void bindValidation(EditText field1, EditText field2) {
        // firstBlank emits isBlank of field1, so it is true only for whitespace-only text, and
        // secondShort emits isTooShort of field2.
        f_2<Boolean> firstBlank = bd.a_2.a(field1).q(charSequence -> FormPresenter.isBlank(charSequence));
        f_2<Boolean> secondShort = bd.a_2.a(field2).q(charSequence -> FormPresenter.isTooShort(charSequence));
        // submit is allowed only when no field is blank, too short or empty
        f_2<Boolean> allInvalid = f_2.combineLatest(firstBlank, secondShort, f_2.combineLatest(
                bd.a_2.a(field1).q(charSequence -> TextUtils.isEmpty(charSequence)),
                bd.a_2.a(field2).q(charSequence -> TextUtils.isEmpty(charSequence)),
                (a, b) -> FormPresenter.either(a, b)), (a, b, c) -> FormPresenter.allFalse(a, b, c));

        // Passes firstBlank's value straight through, so setFirstFieldValid receives true when
        // field1 holds only whitespace.
        Observer<Boolean> nameValid = new Observer<Boolean>() {
            @Override
            public void onNext(Boolean bool) {
                FormPresenter.this.getView().setFirstFieldValid(bool);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }

            // An error ends this subscription with no view update, and the same holds for the
            // other two observers.
            @Override
            public void onError(Throwable th) {
            }
        };
        Observer<Boolean> emailValid = new Observer<Boolean>() {
            @Override
            public void onNext(Boolean bool) {
                FormPresenter.this.getView().setSecondFieldValid(bool);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }
        };
        // Worked case: field1 "Hi" and field2 "Hello world!" give blank false, short false
        // (trimmed length 12) and neither empty, so allFalse yields true and submit is enabled;
        // with field2 "Hello", short becomes true and submit is disabled.
        Observer<Boolean> canSubmit = new Observer<Boolean>() {
            @Override
            public void onNext(Boolean bool) {
                FormPresenter.this.getView().setSubmitEnabled(bool);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }
        };
        firstBlank.subscribe(nameValid);
        secondShort.subscribe(emailValid);
        allInvalid.subscribe(canSubmit);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(FormView r2) {
        super.attachView(r2);
    }
}
