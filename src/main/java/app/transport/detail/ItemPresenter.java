/*
 * Presenter for a transport request detail screen that runs API calls for a given id, each with
 * the stored token from the API facade. Each call returns JSON text, which is parsed with the base
 * Gson into a response type on the io scheduler; results reach ItemView on the ui scheduler.
 * loadOrders shows the first result entry's asset or an empty state. loadDetails wraps a request
 * in a progress dialog and reports success or the server message. bindView must come before any
 * load, because every callback calls getView.
 */
package app.transport.detail;

import com.google.gson.Gson;

import app.api.listresponse.ListResponse;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.zaldalin.GarreDexResponse;
import app.zaldalin.StockPlatform;

import app.util.ServiceLocator;

import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson jsonParser) {
        super(api, dataManager, dataStore, serviceLocator, jsonParser);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ItemView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Returns the username held by the API facade.
     */
    public String getLocale() {
        return getApi().getUsername();
    }

    /**
     * Returns the person name held by the API facade.
     */
    public String getSessionId() {
        return getApi().getPersonName();
    }

    public String getUserKey() {
        return getApi().getUserId();
    }

    public void loadOrders(int transportationRequestId) {
        getCompositeSubscription().add(
                getApi().getOrders(String.valueOf(transportationRequestId), getApi().getToken())
                        .map(this::parseListResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleListResult, this::onHistoryError));
    }

    public void loadDetails(int transportationRequestId) {
        // Both handleDetailResult and handleDetailError hide this dialog, so every outcome closes
        // it.
        getView().showDialogProgress(R.string.resubmitting);
        getCompositeSubscription().add(
                getApi().requestDetails(String.valueOf(transportationRequestId), getApi().getToken())
                        .map(this::parseDetailResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleDetailResult, this::handleDetailError));
    }

    /**
     * A false status shows the empty state. With a true status, an empty result list ends in
     * onItemError, which also shows the empty state.
     */
    private void handleListResult(GarreDexResponse response) throws Throwable {
        // only the first entry of the result is shown
        if (response.getStatus())
            jf.f_2.just(response.getResult())
                    .flatMapIterable(ItemPresenter::toIterable)
                    .firstOrError().subscribe(this::onItemLoaded, this::onItemError).dispose();
        else
            getView().showEmptyState();
    }

    private void onItemLoaded(StockPlatform detail) throws Throwable {
        getView().showDetail(detail.getAndroid().getAsset());
    }

    private void onItemError(Throwable t) throws Throwable {
        getView().showEmptyState();
    }

    /**
     * Widens the raw List to Iterable so it can serve as the flatMapIterable mapper.
     */
    private static Iterable toIterable(List detail) throws Throwable {
        return detail;
    }

    private void onHistoryError(Throwable t) throws Throwable {
        getView().showEmptyState();
    }

    private void handleDetailResult(ListResponse response) throws Throwable {
        getView().hideDialogProgress();
        // A false status shows the server's message instead of the success view.
        if (response.getStatus())
            getView().showSuccess();
        else
            getView().showError(response.getMessage());
    }

    private void handleDetailError(Throwable t) throws Throwable {
        getView().hideDialogProgress();
        // The exception's localized message can be null, and it is passed to showError as it is.
        getView().showError(t.getLocalizedMessage());
    }

    /**
     * This runs on the io scheduler because map comes before observeOn. A Gson parse exception
     * becomes an error and reaches onHistoryError.
     */
    private GarreDexResponse parseListResult(String json) throws Throwable {
        return getGson().fromJson(json, GarreDexResponse.class);
    }

    private ListResponse parseDetailResult(String json) throws Throwable {
        return getGson().fromJson(json, ListResponse.class);
    }

    /**
     * Passes the int id directly, while the other loads pass String.valueOf of the id.
     */
    public void loadPriceHistory(int assetRequestId) {
        getCompositeSubscription().add(
                getApi().getPriceHistory(assetRequestId, getApi().getToken())
                        .map(this::parsePriceResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(ItemPresenter::onPriceLoaded, ItemPresenter::onPriceError));
    }

    private StatusResponse parsePriceResult(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private static void onPriceError(Throwable t) throws Throwable {
    }

    private static void onPriceLoaded(StatusResponse response) throws Throwable {
    }
}
