/*
 * Fetches a profile record and stores its fields through the API object; nothing is shown on the
 * view. fetchData sends the stored token, turns the reply into an EmployeeResponse with Gson, and
 * takes the first PlatformConfig of the result, whose android section supplies every value passed
 * to saveProfile. Request errors and a missing first element are recorded to Firebase Crashlytics
 * with the stored username as a custom key. A false status is silently ignored.
 */
package app.profile;

import app.config.AppDataFacade;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import data.DataManager;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import app.util.ServiceLocator;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(AppDataFacade dataFacade, DataManager dataManager, 
                          DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * The request runs on the io scheduler and its reply is handled on the ui scheduler; the
     * subscription is added to the composite subscription.
     */
    public void fetchData() {
        getCompositeSubscription().a(getApi().fetchProfile(getApi().getToken())
                                .q(this::parseRecordResponse)
                                .subscribeOn(getScheduler().io())
                                .observeOn(getScheduler().ui())
                                .subscribe(this::onFetchResponse,
                                   this::onFetchError)
        );
    }

    private EmployeeResponse parseRecordResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, EmployeeResponse.class);
    }

    /**
     * A false status does nothing at all: there is no view call and no Crashlytics record. The
     * inner Disposable is disposed at once.
     */
    private void onFetchResponse(EmployeeResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2.p(response.getResult())
                           .o(ProfilePresenter::asIterable)
                           .firstOrError()
                           .subscribe(this::showDetails, this::onDetailError)
                           .dispose();
        }
    }

    private static Iterable asIterable(List list) throws Throwable{
        return list;
    }

    /**
     * All 23 values are passed by position, so their order must match saveProfile's parameter list
     * exactly; getAndroid() is called afresh for each value, and a null android section would
     * throw a NullPointerException on the first call.
     */
    private void showDetails(PlatformConfig config) throws Throwable {
        getApi().saveProfile(
            config.getAndroid().getFullname(),
            config.getAndroid().getNwAssignment(),
            config.getAndroid().getPosition(),
            config.getAndroid().getDepartment(),
            config.getAndroid().getProjectName(),
            config.getAndroid().getProject(),
            config.getAndroid().getLeader(),
            config.getAndroid().getProjmanager(),
            config.getAndroid().getContractStart(),
            config.getAndroid().getContractEnd(),
            config.getAndroid().getEmail(),
            config.getAndroid().getPhone(),
            config.getAndroid().getLocation(),
            config.getAndroid().getFoto(),
            config.getAndroid().getFaceDetector(),
            config.getAndroid().getHpIsVerified(),
            config.getAndroid().getDisableCameraSiteSurvey(),
            config.getAndroid().getEmergencyContact(),
            config.getAndroid().getKtpHash(),
            config.getAndroid().getNorekHash(),
            config.getAndroid().getBankName(),
            config.getAndroid().getChangeProfile(),
            config.getAndroid().getSisaCuti()
        );
    }

    /**
     * Records the exception first, then tags the report with the stored username; onDetailError
     * repeats the same two steps.
     */
    private void onFetchError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * Reached when firstOrError finds no element in the result or the upstream errors.
     */
    private void onDetailError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    public void takeView(ProfileView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
