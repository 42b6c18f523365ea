/*
 * Fetches the employee profile from the API and saves its Android section through the API object's
 * saveProfile. loadItems runs the fetch on the io scheduler, parses the JSON into an
 * EmployeeResponse and, on the ui scheduler, takes the first result entry when the status flag is
 * true. No view method is called on any path; failures are only reported to Firebase Crashlytics,
 * tagged with the stored username. getPendingCount reads a count straight from the API object.
 */
package app.profile3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import java.util.List;


import data.DataManager;
import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ProfileFormPresenter extends BasePresenter<ProfileFormView> {

    public ProfileFormPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator,gson);
    }

    public void bindView(ProfileFormView view) {
        super.attachView(view);
    }


    // Stores every value of the Android section of the platform config.
    private void submitDetail(PlatformConfig resultItem) throws Throwable {
        getApi().saveProfile(
                resultItem.getAndroid().getFullname(),
                resultItem.getAndroid().getNwAssignment(),
                resultItem.getAndroid().getPosition(),
                resultItem.getAndroid().getDepartment(),
                resultItem.getAndroid().getProjectName(),
                resultItem.getAndroid().getProject(),
                resultItem.getAndroid().getLeader(),
                resultItem.getAndroid().getProjmanager(),
                resultItem.getAndroid().getContractStart(),
                resultItem.getAndroid().getContractEnd(),
                resultItem.getAndroid().getEmail(),
                resultItem.getAndroid().getPhone(),
                resultItem.getAndroid().getLocation(),
                resultItem.getAndroid().getFoto(),
                resultItem.getAndroid().getFaceDetector(),
                resultItem.getAndroid().getHpIsVerified(),
                resultItem.getAndroid().getDisableCameraSiteSurvey(),
                resultItem.getAndroid().getEmergencyContact(),
                resultItem.getAndroid().getKtpHash(),
                resultItem.getAndroid().getNorekHash(),
                resultItem.getAndroid().getBankName(),
                resultItem.getAndroid().getChangeProfile(),
                resultItem.getAndroid().getSisaCuti()
        );
    }

    /**
     * A malformed body throws inside map, so the failure ends in recordLoadError.
     */
    private EmployeeResponse fetchDetail(String data) throws Throwable {
        return getGson().fromJson(data, EmployeeResponse.class);
    }

    /**
     * Returns the raw List unchanged so flatMapIterable can expand the result entries.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    /**
     * A false status is dropped silently: nothing is saved and nothing is logged. With a true
     * status the first entry goes to submitDetail, and any error there, including one from
     * saveProfile, goes to recordError; the inner subscription is disposed right away.
     */
    private void handleList(EmployeeResponse listResponse) throws Throwable {
        if(listResponse.getStatus()){
            jf.f_2.just(listResponse.getResult())
                    .flatMapIterable(ProfileFormPresenter::toIterable)
                    .first()
                    .subscribe(this::submitDetail, this::recordError).dispose();        }
    }

    /**
     * Same body as recordError; this one receives failures of the fetch or of parsing.
     */
    private void recordLoadError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    private void recordError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * Unlike the material form presenter, this chain has no toFlowable step and goes straight from
     * map to the schedulers.
     */
    public void loadItems() {
        getCompositeSubscription().add(getApi().fetchProfile(getApi().getToken())
                .map(this::fetchDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleList, this::recordLoadError));
    }
    /**
     * Reads the API object's pending count on every call; nothing is cached here.
     */
    public int getPendingCount(){
        return getApi().pendingCount().get();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
