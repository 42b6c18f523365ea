package app.account;

import android.text.TextUtils;
import android.widget.EditText;

import app.config.AppDataFacade;
import app.model.response.AccessResponse;
import app.model.response.ResultItem;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import jf.f_2;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Presenter for the account form. It handles the patrol access flag and interval kept by getApi(),
 * field validation, form and PIN submission, and the account info check.
 */
public class AccountFormPresenter extends BasePresenter<AccountFormView> {
    private data.DataManager validation;

    public AccountFormPresenter(
            AppDataFacade apiJob,
            data.DataManager networkManager,
            DataStore appJobPool,
            ServiceLocator sessionManager,
            Gson gson
    ) {
        super(apiJob, networkManager, appJobPool, sessionManager, gson);
    }


    /**
     * Reads the patrol access flag that onVerified sets to true after a successful info check.
     */
    public boolean isAccessPatrol() {
        return getApi().isAccessPatrol();
    }

    public int getIntervalPatrol() {
        return getApi().getIntervalPatrol();
    }

    /**
     * Returns the stored user id, and getUsername returns the username.
     */
    public String getUserId() {
        return getApi().getUserId();
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    /**
     * Writes only the patrol access flag.
     */
    public void setAccessPatrol(boolean enabled) {
        getApi().setAccessPatrol(enabled);
    }

    /**
     * Stores the value as the patrol interval that getIntervalPatrol returns.
     */
    public void setIntervalPatrol(int interval) {
        getApi().setIntervalPatrol(interval);
    }

    @Override
    public void detachView() {
        if (validation != null) {
            validation.dispose();
        }
        super.detachView();
    }

    public void bindView(AccountFormView mvpView) {
        super.attachView(mvpView);
    }

    public void bindValidation(EditText editUsername, EditText editPhone) {
        if (validation != null) {
            validation.dispose();
        }
        validation = new data.DataManager();

        // true when the text is not empty but holds only whitespace
        f_2<Boolean> usernameObs = bd.a_2.a(editUsername)
                .q(s -> !TextUtils.isEmpty(s) && s.toString().trim().length() < 1);

        // true when the text is not empty but shorter than 10 characters
        f_2<Boolean> phoneObs = bd.a_2.a(editPhone)
                .q(s -> !TextUtils.isEmpty(s) && s.toString().trim().length() < 10);

        // True while either field is empty. The per-field checks ignore empty text, so this alone
        // keeps an untouched form invalid.
        f_2<Boolean> emptyObs = f_2.combineLatest(
                bd.a_2.a(editUsername).q(TextUtils::isEmpty),
                bd.a_2.a(editPhone).q(TextUtils::isEmpty),
                (empty1, empty2) -> empty1 || empty2
        );

        // Valid only when all three flags are false. For example, username "ann" and phone
        // "0812345678" (10 characters after trim) give false, false, false, so the result is true.
        f_2<Boolean> formValidationObs = f_2.combineLatest(
                usernameObs,
                phoneObs,
                emptyObs,
                (username, phone, empty) -> !username && !phone && !empty
        );

        usernameObs.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable s) {
                validation.add(s);
            }

            @Override
            public void onNext(final Boolean valid) {
                // Receives true when the username is whitespace-only, meaning invalid, despite the
                // parameter name.
                getView().setNameValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });

        phoneObs.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable s) {
                validation.add(s);
            }

            @Override
            public void onNext(final Boolean valid) {
                // Likewise true for a non-empty phone shorter than 10 characters, e.g. "12345".
                getView().setPhoneValid(valid);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });

        formValidationObs.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable s) {
                validation.add(s);
            }

            @Override
            public void onNext(final Boolean valid) {
                getView().setFormValid(valid);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    public void submitForm(
            String paramRequest,
            String description,
            String latitude,
            String longitude,
            String photo1,
            String photo2,
            String photo3,
            String photo4,
            String photo5,
            String photo6,
            String photo7,
            String photo8,
            String photo9,
            String photo10) {
        // The dialog opened here is closed in both onSaveResult and onSaveError, so every outcome
        // clears it.
        getView().showDialogProgress(R.string.loading);
        // The stored token is sent as the last argument, and the raw reply is parsed as a
        // StatusResponse before it reaches the callbacks.
        getDisposables().a(getApi().submitAccountForm(paramRequest,
                        description,
                        latitude,
                        longitude,
                        photo1,
                        photo2,
                        photo3,
                        photo4,
                        photo5,
                        photo6,
                        photo7,
                        photo8,
                        photo9,
                        photo10,
                        getApi().getToken())
                .q(this::fetchResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSaveResult, this::onSaveError));
    }

    private StatusResponse fetchResponse(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    private void onSaveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onSaveResult(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        // With a false status the server's message is shown instead of the success screen.
        if (statusResponse.getStatus())
            getView().showSubmitSuccess();
        else
            getView().showError(statusResponse.getMessage());
    }

    /**
     * No progress dialog and no error path: only a reply with a true status reaches the view.
     */
    public void submitPin(String value1, String value2, String value3) {
        getDisposables().a(getApi().submitPin(value1, value2, value3, getApi().getToken())
                .q(this::fetchPinResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResultSuccess, this::ignoreError));
    }

    private StatusResponse fetchPinResponse(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    private void onResultSuccess(StatusResponse statusResponse) throws Throwable {
        if (statusResponse.getStatus()) {
            getView().showSaveSuccess();
        }
    }

    /**
     * Discards submitPin failures, so the view gets no error for them.
     */
    private void ignoreError(Throwable throwable) throws Throwable {
    }

    public void loadInfo() {
        // The dialog is hidden in onListLoaded or onLoadError.
        getView().showDialogProgress(R.string.loading);
        getDisposables().a(getApi().fetchAccountInfo(getApi().getToken())
                .q(this::fetchRecord)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListLoaded, this::onLoadError));
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
        // Reported to Crashlytics as well as shown, unlike the save failures.
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private AccessResponse fetchRecord(String data) throws Throwable {
        return getGson().fromJson(data, AccessResponse.class);
    }

    private void onListLoaded(AccessResponse mainResponse) throws Throwable {
        // Hidden before the status check so the dialog closes on both branches.
        getView().hideDialogProgress();
        if (mainResponse.getStatus()) {
            // Each ResultItem taken from getResult() goes to onVerified, and failures while
            // handling the list go to onSubmitError.
            f_2.p(mainResponse.getResult())
                    .o(list -> list)
                    .firstOrError()
                    .subscribe(resultItem -> onVerified(resultItem), throwable -> onSubmitError(throwable))
                    .dispose();
        } else {
            getView().showError(mainResponse.getMessage());
        }
    }

    private void onVerified(ResultItem resultItem) throws Throwable {
        // Only a result with patrol access stores the flag and its interval and then moves on.
        // Otherwise the user is told they are not registered.
        if (resultItem.getAndroid().isAccess()) {
            getApi().setAccessPatrol(true);
            getApi().setIntervalPatrol(resultItem.getAndroid().getInterval());
            getView().navigateNext();
        } else {
            getView().showError(R.string.error_user_not_registered);
        }
    }

    /**
     * Handles failures while processing the info result list, not the form submission.
     */
    private void onSubmitError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
        FirebaseCrashlytics.getInstance().recordException(error);
    }

}
