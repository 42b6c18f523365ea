/*
 * Fetches the employee record with the stored token and parses the JSON into an EmployeeResponse.
 * When its status is true, one PlatformConfig is taken from its result list and that entry's
 * Android fields are saved through the API's saveAndroidConfig. Failures at either stage are
 * recorded to Crashlytics together with the username, and nothing is shown on the screen. The view
 * is attached with takeView, but no method here calls it, so loading works the same with or
 * without a view.
 */
package justification;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

public class JustificationPresenter extends BasePresenter<JustificationView> {

    public JustificationPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void takeView(JustificationView justificationView) {
        super.attachView(justificationView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The request is subscribed on the io scheduler and observed on the ui scheduler, so
     * processListResult and onHistoryError run on the ui scheduler. The resulting subscription is
     * passed to getCompositeSubscription().a.
     */
    public void loadHistory() {
        getCompositeSubscription().a(
                getApi().fetchEmployee(getApi().getToken())
                        .q(this::parseSubmission)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                this::processListResult,
                                this::onHistoryError
                        )
        );
    }

    /**
     * Uses the presenter's shared Gson instance, so any adapters registered on it apply here too.
     */
    private EmployeeResponse parseSubmission(String result) throws Throwable {
        return getGson().fromJson(result, EmployeeResponse.class);
    }



    private void processListResult(EmployeeResponse response) throws Throwable {
        // When the status is false, the result is dropped silently: nothing is saved and no error
        // is recorded.
        if(response.getStatus()) {
            f_2.p(response.getResult())
                    .o(list -> asIterable(list))
                    .firstOrError()
                    .subscribe(this::renderSubmission,this::onSubmitError)
                    .dispose();
        }
    }

    /**
     * Passes 23 fields of getAndroid() positionally, from fullname through sisaCuti. The order
     * must match saveAndroidConfig's parameters, because several of them are strings and a swap
     * would still compile.
     */
    private void renderSubmission(PlatformConfig attendanceRecord) throws Throwable {
        getApi().saveAndroidConfig(
                attendanceRecord.getAndroid().getFullname(),
                attendanceRecord.getAndroid().getNwAssignment(),
                attendanceRecord.getAndroid().getPosition(),
                attendanceRecord.getAndroid().getDepartment(),
                attendanceRecord.getAndroid().getProjectName(),
                attendanceRecord.getAndroid().getProject(),
                attendanceRecord.getAndroid().getLeader(),
                attendanceRecord.getAndroid().getProjmanager(),
                attendanceRecord.getAndroid().getContractStart(),
                attendanceRecord.getAndroid().getContractEnd(),
                attendanceRecord.getAndroid().getEmail(),
                attendanceRecord.getAndroid().getPhone(),
                attendanceRecord.getAndroid().getLocation(),
                attendanceRecord.getAndroid().getFoto(),
                attendanceRecord.getAndroid().getFaceDetector(),
                attendanceRecord.getAndroid().getHpIsVerified(),
                attendanceRecord.getAndroid().getDisableCameraSiteSurvey(),
                attendanceRecord.getAndroid().getEmergencyContact(),
                attendanceRecord.getAndroid().getKtpHash(),
                attendanceRecord.getAndroid().getNorekHash(),
                attendanceRecord.getAndroid().getBankName(),
                attendanceRecord.getAndroid().getChangeProfile(),
                attendanceRecord.getAndroid().getSisaCuti()
                );
    }


    /**
     * Records the fetch or parse failure, then sets the current username as a Crashlytics custom
     * key.
     */
    private void onHistoryError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * Same handling as onHistoryError, but for failures while taking or saving the PlatformConfig.
     */
    private void onSubmitError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    /**
     * Returns the same list, only typed as Iterable, so it can be handed to o.
     */
    private static Iterable<PlatformConfig> asIterable(List<PlatformConfig> list) throws Throwable {
        return list;
    }
}
