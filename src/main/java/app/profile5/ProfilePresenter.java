package app.profile5;

import app.config.AppDataFacade;
import app.movement.MovementPlatform;
import app.movement.MovementResultResponse;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import data.DataManager;
import store.DataStore;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * Loads the user's profiles without a progress dialog. Every failure path ends in showNoProfiles.
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(AppDataFacade appData, DataManager dataManager,
                             DataStore dataStore, ServiceLocator sl, Gson gson) {
        super(appData, dataManager, dataStore, sl, gson);
    }

    public void bindView(ProfileView v) { attachView(v); }

    /**
     * Load user profiles
     */
    public void loadProfiles() {
        // The request and parsing run on the io scheduler. Results are delivered on the ui
        // scheduler, so the handlers may touch the view.
        getCompositeSubscription().add(
            getApi().fetchProfiles(getApi().getToken())
                .map(this::parseProfiles)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleProfilesResult, this::onProfileError)
        );
    }

    private MovementResultResponse parseProfiles(String json) throws Throwable { return getGson().fromJson(json, MovementResultResponse.class); }
    private void handleProfilesResult(MovementResultResponse response) throws Throwable {
        if (response.getStatus()) {
            // Only the first result entry is used, and its Android item list is what gets shown.
            jf.f_2.just(response.getResult())
                .flatMapIterable(ProfilePresenter::toIterable)
                .firstElement()
                .subscribe(this::onProfilesData, this::onProfilesError, () -> getView().showNoProfiles())
                .dispose();
        } else {
            getView().showNoProfiles();
        }
    }
    /**
     * Exposes the raw result list as an Iterable for flatMapIterable.
     */
    private static Iterable toIterable(List list) throws Throwable { return list; }
    private void onProfilesData(MovementPlatform result) throws Throwable { getView().showProfiles(result.getAndroid().getItems()); }
    private void onProfilesError(Throwable error) throws Throwable { getView().showNoProfiles(); }
    private void onProfileError(Throwable error) throws Throwable { getView().showNoProfiles(); }

    @Override
    public void detachView() {
        super.detachView();
    }
}
