/*
 * Loads one page of approval items for a given interval and type and passes the data list of the
 * first result to the view. The request runs on the IO scheduler, is parsed with Gson into an
 * ApprovalResponse, and is handled on the main scheduler. A false status or a failed request shows
 * the load error, while a true status with an empty result shows the bad-request message.
 */
package app.items3;

import app.config.AppDataFacade;

import app.items.model.ApprovalResponse;
import app.items.model.ApprovalResult;

import app.util.ServiceLocator;


import data.DataManager;

import com.google.gson.Gson;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(AppDataFacade appDataFacade,
                             DataManager dataManager,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * pageNumber, interval and type go to the API unchanged along with the stored token. Each call
     * adds a new subscription without cancelling earlier ones.
     */
    public void requestItems(int pageNumber, String interval, String type) {
        getCompositeSubscription().add(
                getApi().fetchItems(pageNumber, interval, type, getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::loadItems, this::onRequestError));
    }

    private ApprovalResponse parseResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, ApprovalResponse.class);
    }

    private void loadItems(ApprovalResponse response) throws Throwable {

        if(response.getStatus()) {
            // Only the first flattened result reaches onItemsReceived; an empty result list makes
            // firstOrError fail into onItemsError.
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onItemsReceived, this::onItemsError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onItemsReceived(ApprovalResult result) throws Throwable {
        getView().showItems(result.getAndroid().getData());
    }

    private void onItemsError(Throwable throwable) throws Throwable {
        getView().showError(R.string.err_bad_request);
    }

    private void onRequestError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ItemListView view) {
        super.attachView(view);
    }

    /**
     * Returns the stored username, read without a network call.
     */
    public String getUsername() {
        return getApi().getUsername();
    }
}
