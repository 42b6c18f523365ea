package app.catalog.offers;

import app.config.AppDataFacade;

import data.DataManager;


import app.garredex.asset.AssetResponse;
import app.garredex.asset.AssetSection;

import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * The Class OffersPresenter.
 */
public class OffersPresenter extends BasePresenter<OffersView> {

    /**
     * Instantiates a new offers presenter.
     *
     * @param api
     *            the api
     * @param dataManager
     *            the data manager
     * @param dataStore
     *            the data store
     * @param serviceLocator
     *            the service locator
     * @param gson
     *            the gson
     */
    public OffersPresenter(AppDataFacade api,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public void attach(OffersView view) {
        super.attachView(view);

    }

    /**
     * The request runs on io and its callbacks on ui; the subscription is kept in the composite
     * subscription.
     */
    public void loadOffers() {
        getCompositeSubscription().add(
                getApi().fetchAssets(getApi().getToken())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> this
                                        .handleOffersResponse(response),
                                throwable -> this
                                        .onOffersLoadError(throwable)));
    }

    /**
     * A body Gson cannot parse ends the chain in onOffersLoadError.
     */
    private AssetResponse parseResponse(String json)
            throws Throwable
    {
        return getGson().fromJson(json, AssetResponse.class);
    }

    private void handleOffersResponse(AssetResponse response)
            throws Throwable
    {
        // Only the first section of the result is shown and the others are ignored. An empty
        // result reaches onOffersError, so every failure path ends in showLoadError. The inner chain
        // is disposed right after subscribe returns.
        if (response.getStatus()) {
            jf.f_2
                    .just(response.getResult())
                    .flatMapIterable(OffersPresenter::unwrapItems)
                    .firstOrError()
                    .subscribe(this::deliverOffers, this::onOffersError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private static Iterable unwrapItems(List block)
            throws Throwable
    {
        return block;
    }

    /**
     * Passes the section's android list to the view, not the section itself.
     */
    private void deliverOffers(AssetSection page)
            throws Throwable
    {
        getView().showAssets(page.getAndroid());
    }

    private void onOffersError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    private void onOffersLoadError(Throwable e)
            throws Throwable
    {
        getView().showLoadError();
    }

}
