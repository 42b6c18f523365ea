/*
 * Loads one page of addresses, starting at a given id, for the item list screen. The fetch and
 * Gson parse run on the io scheduler, and the response is handled on the ui scheduler. A false
 * status, or any request, parse or mapping error, ends in showLoadError.
 */
package app.item3;

import address.AddressResponse;
import address.AddressResult;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public void loadItems(int startId) {

        getCompositeSubscription().add(getApi().fetchAddresses(startId, getApi().getToken())
                .map(this::parseItemsResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onItemsResponse, this::onLoadFailure));
    }

    public ItemListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
            ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    private void onItemsResponse(AddressResponse response) throws Throwable {
        if (response.getStatus()) {
            // Unlike the document screen, every result is used: each element's platform data goes
            // to showItems separately. A result list of two entries calls showItems twice, and an
            // empty list calls it not at all and reports no error.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(ItemListPresenter::toIterable)
                    .map(ItemListPresenter::extractItems)
                    .subscribe(this::deliverItems, this::onItemsFailure)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private AddressResponse parseItemsResponse(String body) throws Throwable {
        return getGson().fromJson(body, AddressResponse.class);
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    /**
     * If getPlatform() returns null, the resulting NullPointerException reaches onItemsFailure
     * through the map step.
     */
    private static List extractItems(AddressResult result) throws Throwable {
        return result.getPlatform().getData();
    }

    private void deliverItems(List items) throws Throwable {
        getView().showItems(items);
    }

    private void onItemsFailure(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void onLoadFailure(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(ItemListView view) {
        super.attachView(view);
    }

}
