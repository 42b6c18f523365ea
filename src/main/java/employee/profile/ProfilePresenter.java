/*
 * Fetches the employee profile with the stored token and parses it into EmployeeResponse. It then
 * copies the Android fields of the first result entry into local settings through
 * getApi().saveProfileSettings. The request is subscribed on the io scheduler and handled on the
 * ui scheduler. Nothing is ever shown on the view: a false status is ignored, and failures are
 * only recorded with Crashlytics, with the current username as a custom key.
 */
package employee.profile;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;
import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import java.util.List;
import jf.f_2;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(
            AppDataFacade appDataFacade,
            DataManager disposables,
            DataStore dataStore,
            ServiceLocator serviceLocator,
            Gson gson
    ) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    public void loadProfile() {
        getCompositeSubscription().a(getApi().getProfile(getApi().getToken())
                .q(this::parseProfileResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onProfileLoaded, this::onProfileLoadError));
    }

    private EmployeeResponse parseProfileResponse(String body) throws Throwable {
        return getGson().fromJson(body, EmployeeResponse.class);
    }

    /**
     * Only a true status is handled; with false the response is dropped without any report.
     */
    private void onProfileLoaded(EmployeeResponse response) throws Throwable {
        if (response.getStatus()) {
            // Hands each result item to the handlers, then releases the subscription.
            f_2.p(response.getResult())
                    .o(ProfilePresenter::asIterableProfile)
                    .firstOrError()
                    .subscribe(this::sendProfileDetails, this::reportProfileError)
                    .dispose();
        }
    }

    /**
     * Returns the list itself as an Iterable for the o step in onProfileLoaded.
     */
    private static Iterable asIterableProfile(List list) throws Throwable {
        return list;
    }

    /**
     * Passes 23 values positionally, so their order must match the parameter order of
     * saveProfileSettings; each value is read from a fresh getAndroid() call on the same entry.
     */
    private void sendProfileDetails(PlatformConfig platformConfig) throws Throwable {
        getApi().saveProfileSettings(platformConfig.getAndroid().getFullname(), platformConfig.getAndroid().getNwAssignment(),
                platformConfig.getAndroid().getPosition(), platformConfig.getAndroid().getDepartment(),
                platformConfig.getAndroid().getProjectName(), platformConfig.getAndroid().getProject(),
                platformConfig.getAndroid().getLeader(), platformConfig.getAndroid().getProjmanager(),
                platformConfig.getAndroid().getContractStart(), platformConfig.getAndroid().getContractEnd(),
                platformConfig.getAndroid().getEmail(), platformConfig.getAndroid().getPhone(),
                platformConfig.getAndroid().getLocation(), platformConfig.getAndroid().getFoto(),
                platformConfig.getAndroid().getFaceDetector(), platformConfig.getAndroid().getHpIsVerified(),
                platformConfig.getAndroid().getDisableCameraSiteSurvey(), platformConfig.getAndroid().getEmergencyContact(),
                platformConfig.getAndroid().getKtpHash(), platformConfig.getAndroid().getNorekHash(),
                platformConfig.getAndroid().getBankName(), platformConfig.getAndroid().getChangeProfile(),
                platformConfig.getAndroid().getSisaCuti());
    }

    /**
     * Network and parse failures of loadProfile end here, and the user sees nothing.
     */
    private void onProfileLoadError(Throwable t) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(t);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * Reports the same way as onProfileLoadError, for failures while taking the first result
     * entry.
     */
    private void reportProfileError(Throwable t) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(t);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    public void bindView(ProfileView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
