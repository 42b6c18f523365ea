package assetrequest;

import app.config.AppDataFacade;
import app.garredex.asset.AssetResponse;
import app.garredex.asset.AssetSection;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Loads the assets the employee asked for (asset/request-asset) for the request tab of My Assets.
 */
public class RequestAssetsPresenter extends BasePresenter<RequestAssetsView> {

    public RequestAssetsPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                                  ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    /** A false status or an empty result shows the error state; else the first section's list. */
    public void loadRequestAssets() {
        getCompositeSubscription().add(
                getApi().getRequestAsset(getApi().getToken())
                        .map(json -> getGson().fromJson(json, AssetResponse.class))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onResponse, error -> getView().showRequestAssetsError()));
    }

    private void onResponse(AssetResponse response) {
        if (response.getStatus() && response.getResult() != null && !response.getResult().isEmpty()) {
            AssetSection section = response.getResult().get(0);
            getView().showRequestAssets(section.getAndroid());
        } else {
            getView().showRequestAssetsError();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
