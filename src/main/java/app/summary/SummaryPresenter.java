/*
 * Fetches the employee profile for the current token and stores it through the API facade, without
 * updating any view. loadDetails parses the response text into an EmployeeResponse off the UI
 * thread, takes the first result when the status is true, and passes 23 values from its android
 * section to savePlatformConfig. A false status is ignored without notice. Request errors and an
 * empty result are reported to Crashlytics together with the username as a custom key.
 */
package app.summary;

import api.employee.EmployeeResponse;
import app.config.AppDataFacade;
import app.util.ServiceLocator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class SummaryPresenter
extends BasePresenter<SummaryView> {

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadDetails() {
        getCompositeSubscription().add(getApi().fetchPlatformConfig(getApi().getToken())
                .map(s -> getGson().fromJson(s, EmployeeResponse.class))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    if (response.getStatus()) {
                        jf.f_2.just(response.getResult()).flatMapIterable(list -> list).firstOrError().subscribe(config -> {
                            // Arguments are positional and must follow savePlatformConfig's
                            // parameter order exactly. Because config.getAndroid() is called once
                            // per value, a null android section throws on the first argument.
                            getApi().savePlatformConfig(config.getAndroid().getFullname(), config.getAndroid().getNwAssignment(), config.getAndroid().getPosition(), config.getAndroid().getDepartment(), config.getAndroid().getProjectName(), config.getAndroid().getProject(), config.getAndroid().getLeader(), config.getAndroid().getProjmanager(), config.getAndroid().getContractStart(), config.getAndroid().getContractEnd(), config.getAndroid().getEmail(), config.getAndroid().getPhone(), config.getAndroid().getLocation(), config.getAndroid().getFoto(), config.getAndroid().getFaceDetector(), config.getAndroid().getHpIsVerified(), config.getAndroid().getDisableCameraSiteSurvey(), config.getAndroid().getEmergencyContact(), config.getAndroid().getKtpHash(), config.getAndroid().getNorekHash(), config.getAndroid().getBankName(), config.getAndroid().getChangeProfile(), config.getAndroid().getSisaCuti());
                        }, error -> {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
                        }).dispose();
                    }
                }, throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
                }));
    }

    public SummaryPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(SummaryView view) {
        super.attachView(view);
    }
}
