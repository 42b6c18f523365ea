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
        getApi().saveConfig(
                resultItem.getAndroid().getFirstSetting(),
                resultItem.getAndroid().getSecondSetting(),
                resultItem.getAndroid().getThirdSetting(),
                resultItem.getAndroid().getFourthSetting(),
                resultItem.getAndroid().getFifthSetting(),
                resultItem.getAndroid().getSixthSetting(),
                resultItem.getAndroid().getSeventhSetting(),
                resultItem.getAndroid().getEighthSetting(),
                resultItem.getAndroid().getNinthSetting(),
                resultItem.getAndroid().getTenthSetting(),
                resultItem.getAndroid().getEleventhSetting(),
                resultItem.getAndroid().getTwelfthSetting(),
                resultItem.getAndroid().getThirteenthSetting(),
                resultItem.getAndroid().getFourteenthSetting(),
                resultItem.getAndroid().getFifteenthSetting(),
                resultItem.getAndroid().getSixteenthSetting(),
                resultItem.getAndroid().getSeventeenthSetting(),
                resultItem.getAndroid().getEighteenthSetting(),
                resultItem.getAndroid().getNineteenthSetting(),
                resultItem.getAndroid().getTwentiethSetting(),
                resultItem.getAndroid().getTwentyFirstSetting(),
                resultItem.getAndroid().getTwentySecondSetting(),
                resultItem.getAndroid().getTwentyThirdSetting()
        );
    }

    private EmployeeResponse fetchDetail(String data) throws Throwable {
        return getGson().fromJson(data, EmployeeResponse.class);
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void handleList(EmployeeResponse listResponse) throws Throwable {
        if(listResponse.getStatus()){
            jf.f_2.just(listResponse.getResult())
                    .flatMapIterable(ProfileFormPresenter::toIterable)
                    .first()
                    .subscribe(this::submitDetail, this::recordError).dispose();        }
    }

    private void recordLoadError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    private void recordError(Throwable throwable) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

    public void loadItems() {
        getCompositeSubscription().add(getApi().fetchConfig(getApi().getToken())
                .map(this::fetchDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleList, this::recordLoadError));
    }
    public int getPendingCount(){
        return (Integer) getApi().pendingCount().get();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
