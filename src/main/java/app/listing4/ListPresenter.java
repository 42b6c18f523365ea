/*
 * Loads orders for an id using the facade's token and parses the response string into an
 * OrderResponse with the shared Gson before the switch to the UI scheduler. On the UI scheduler
 * the response's status flag is checked. A true status walks each OrderData in the result, takes
 * its platform's item list and passes each list to the view. A false status, or any failure in
 * either chain, shows the load error.
 */
package app.listing4;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import java.util.List;


import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

import order.OrderData;
import order.OrderItem;
import order.OrderResponse;

public class ListPresenter extends BasePresenter<ListingView> {

    public ListPresenter(AppDataFacade api, DataManager bus, DataStore uiScheduler, ServiceLocator scheduler, Gson gson) {
        super(api, bus, uiScheduler, scheduler, gson);
    }

    public void bindView(ListingView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadItems(int id) {
        getCompositeSubscription().add(
                getApi().getOrders(id, getApi().getToken())
                .map(this::loadEntry)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, this::showLoadFailure)
        );
    }

    private OrderResponse loadEntry(String entry) throws Throwable {
        return getGson().fromJson(entry, OrderResponse.class);
    }

    private void handleResponse(OrderResponse entity) throws Throwable {
        // Each OrderData entry is mapped to getPlatform().getData(), and showItems receives one
        // item list per entry. An exception inside that chain, such as a null platform, goes to
        // showFetchError.
        if (entity.getStatus()) {
            jf.f_2.just(entity.getResult())
                    .flatMapIterable(ListPresenter::toIterable)
                    .map(ListPresenter::extractList)
                    .subscribe(this::showItems, this::showFetchError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Returns the list itself as the Iterable, so flatMapIterable emits its elements one by one.
     * An empty result list emits nothing, and showResults is then never called.
     */
    private static Iterable toIterable(List<OrderData> items) throws Throwable {
        return items;
    }

    private static List<OrderItem> extractList(OrderData value) throws Throwable {
        return value.getPlatform().getData();
    }

    private void showItems(List<OrderItem> items) throws Throwable {
        getView().showResults(items);
    }

    private void showFetchError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    private void showLoadFailure(Throwable err) throws Throwable {
        getView().showLoadError();
    }
}
