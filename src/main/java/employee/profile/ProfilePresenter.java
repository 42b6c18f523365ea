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
                .w(getScheduler().io())
                .r(getScheduler().ui())
                .t(this::onProfileLoaded, this::onProfileLoadError));
    }

    private EmployeeResponse parseProfileResponse(String body) throws Throwable {
        return getGson().fromJson(body, EmployeeResponse.class);
    }

    private void onProfileLoaded(EmployeeResponse response) throws Throwable {
        if (response.getStatus()) {
            // Hands each result item to the handlers, then releases the subscription.
            f_2.p(response.getResult())
                    .o(ProfilePresenter::asIterableProfile)
                    .n()
                    .d(this::sendProfileDetails, this::reportProfileError)
                    .dispose();
        }
    }

    private static Iterable asIterableProfile(List list) throws Throwable {
        return list;
    }

    private void sendProfileDetails(PlatformConfig platformConfig) throws Throwable {
        getApi().saveProfileSettings(platformConfig.getAndroid().getFirstSetting(), platformConfig.getAndroid().getSecondSetting(),
                platformConfig.getAndroid().getThirdSetting(), platformConfig.getAndroid().getFourthSetting(),
                platformConfig.getAndroid().getFifthSetting(), platformConfig.getAndroid().getSixthSetting(),
                platformConfig.getAndroid().getSeventhSetting(), platformConfig.getAndroid().getEighthSetting(),
                platformConfig.getAndroid().getNinthSetting(), platformConfig.getAndroid().getTenthSetting(),
                platformConfig.getAndroid().getEleventhSetting(), platformConfig.getAndroid().getTwelfthSetting(),
                platformConfig.getAndroid().getThirteenthSetting(), platformConfig.getAndroid().getFourteenthSetting(),
                platformConfig.getAndroid().getFifteenthSetting(), platformConfig.getAndroid().getSixteenthSetting(),
                platformConfig.getAndroid().getSeventeenthSetting(), platformConfig.getAndroid().getEighteenthSetting(),
                platformConfig.getAndroid().getNineteenthSetting(), platformConfig.getAndroid().getTwentiethSetting(),
                platformConfig.getAndroid().getTwentyFirstSetting(), platformConfig.getAndroid().getTwentySecondSetting(),
                platformConfig.getAndroid().getTwentyThirdSetting());
    }

    private void onProfileLoadError(Throwable t) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(t);
        FirebaseCrashlytics.getInstance().setCustomKey("Username", getApi().getUsername());
    }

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
