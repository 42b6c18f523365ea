/*
 * Loads the settings reply for the current token, parses it with Gson into an AssetResponse and
 * shows only the first result section's asset list on the attached SettingsView. Request, parse
 * and status failures all show the load error. The three getters return account fields read
 * straight from DataManager without any request.
 */
package app.settings2;

import app.config.AppDataFacade;
import app.garredex.asset.AssetResponse;
import app.garredex.asset.AssetSection;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * The request runs on the io scheduler and its result is handled on the ui scheduler; the
     * subscription is kept in the presenter's disposables.
     */
    public void loadSettings() {
        getDisposables().add(
                getApi().fetchSettings(getApi().getToken())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleResponse, this::onFetchError));
    }

    /**
     * firstOrError keeps only the first section, so with two sections only the first is shown, and
     * with an empty result list it fails and shows the load error.
     */
    private void handleResponse(AssetResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onItemsLoaded, this::onLoadError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    public SettingsPresenter(
            AppDataFacade repositoryFacade,
            DataManager api,
            DataStore preferences,
            ServiceLocator permissionHelper,
            Gson gson) {
        super(repositoryFacade, api, preferences, permissionHelper, gson);
    }

    /**
     * Malformed JSON makes Gson throw inside map, which routes to onFetchError.
     */
    private AssetResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, AssetResponse.class);
    }

    private void onItemsLoaded(AssetSection data) throws Throwable {
        getView().showData(data.getAndroid());
    }

    private void onLoadError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    private void onFetchError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(SettingsView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Title, subtitle and footer return the person name, user id and username in that order.
     */
    public String getTitle() {
        return getApi().getPersonName();
    }

    public String getSubtitle() {
        return getApi().getUserId();
    }

    public String getFooter() {
        return getApi().getUsername();
    }
}
