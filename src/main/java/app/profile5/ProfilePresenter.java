/*
 * loadMovements sends the stored token and parses the JSON with Gson into MovementResultResponse
 * on the io scheduler. The result is then handled on the ui scheduler. When the status is true,
 * only the first entry of the result list is kept, and its android items go to showMovements.
 */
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
 * Loads the movements without a progress dialog. Every failure path ends in showLoadError.
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(AppDataFacade appData, DataManager dataManager,
                             DataStore dataStore, ServiceLocator sl, Gson gson) {
        super(appData, dataManager, dataStore, sl, gson);
    }

    public void bindView(ProfileView v) { attachView(v); }

    /**
     * Load movements
     */
    public void loadMovements() {
        getCompositeSubscription().add(
            getApi().fetchProfiles(getApi().getToken())
                .map(this::parseMovements)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleMovementsResult, this::onFetchError)
        );
    }

    private MovementResultResponse parseMovements(String json) throws Throwable { return getGson().fromJson(json, MovementResultResponse.class); }
    private void handleMovementsResult(MovementResultResponse response) throws Throwable {
        if (response.getStatus()) {
            // The third callback runs when no first element arrives, for example when the result
            // list is empty. That case also ends in showLoadError instead of leaving the view
            // unchanged.
            jf.f_2.just(response.getResult())
                .flatMapIterable(ProfilePresenter::toIterable)
                .firstElement()
                .subscribe(this::onMovementsLoaded, this::onEntryError, () -> getView().showLoadError())
                .dispose();
        } else {
            getView().showLoadError();
        }
    }
    /**
     * A raw-typed pass-through that lets flatMapIterable flatten the result list.
     */
    private static Iterable toIterable(List list) throws Throwable { return list; }
    private void onMovementsLoaded(MovementPlatform result) throws Throwable { getView().showMovements(result.getAndroid().getItems()); }
    private void onEntryError(Throwable error) throws Throwable { getView().showLoadError(); }
    private void onFetchError(Throwable error) throws Throwable { getView().showLoadError(); }

    @Override
    public void detachView() {
        super.detachView();
    }
}
