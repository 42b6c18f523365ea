package app.catalog.list;

import app.config.AppDataFacade;

import data.DataManager;


import store.DataStore;

import app.util.ServiceLocator;

import app.voucher.VoucherListResponse;
import app.voucher.VoucherPlatformConfig;

import com.google.gson.Gson;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * The Class ListPresenter.
 */
public class ListPresenter extends BasePresenter<ListView2> {

    /**
     * Instantiates a new list presenter.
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
    public ListPresenter(AppDataFacade api,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(api, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Loads voucher platforms and triggers view updates for UI representation.
     */
    public void loadPage(int page) {
        // The request runs on the io scheduler and its callbacks on the ui scheduler, so the view
        // is only touched from the ui side. The subscription is kept in the composite
        // subscription.
        getCompositeSubscription()
                .add(getApi()
                        .getVoucherList(page, getApi().getToken())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(VoucherListResponse -> {
                            this.handleResponse(VoucherListResponse);
                        }, throwable ->
                                this.onLoadFailure(throwable)));
    }

    /**
     * A body Gson cannot read throws here, and the chain ends in onLoadFailure rather than
     * handleResponse.
     */
    private VoucherListResponse parseResponse(String json)
            throws Throwable
    {
        return getGson().fromJson(json, VoucherListResponse.class);
    }

    private void handleResponse(VoucherListResponse VoucherListResponse)
            throws Throwable
    {
        // A false status shows showListError and delivers no items. The inner chain has no scheduler
        // of its own and is disposed right after subscribe returns, so it must deliver every item
        // during subscribe.
        if (VoucherListResponse.getStatus()) {
            // Each config in the result gives one showItems call with its own android item list.
            // An empty result calls neither showItems nor the error.
            jf.f_2
                    .just(VoucherListResponse.getResult())
                    .flatMapIterable(ListPresenter::unwrapItems)
                    .map(ListPresenter::extractItems)
                    .subscribe(this::deliverItems, this::onLoadError)
                    .dispose();
        } else {
            getView().showListError();
        }
    }

    private static Iterable unwrapItems(List list)
            throws Throwable
    {
        return list;
    }

    private static List extractItems(VoucherPlatformConfig config)
            throws Throwable
    {
        return config.getAndroid().getGrabMaster();
    }

    private void deliverItems(List items)
            throws Throwable
    {
        getView().showItems(items);
    }

    private void onLoadError(Throwable throwable)
            throws Throwable
    {
        getView().showListError();
    }

    private void onLoadFailure(Throwable throwable)
            throws Throwable
    {
        getView().showListError();
    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public void attach(ListView2 view) {
        super.attachView(view);

    }


}
