/*
 * Presenter that loads one approval's item list and pushes it to the view. loadItems sends the
 * approval id, selection, order and session token, parses the reply into ApprovalResponse with
 * Gson, and shows the data of the first result entry. A false status or a failed request shows the
 * empty state. A failure while taking the first entry shows the error_load_items message instead,
 * so the two failure kinds look different on screen.
 */
package app.items4;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.items.model.ApprovalResponse;
import app.items.model.ApprovalResult;
import app.util.ServiceLocator;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(AppDataFacade serverContract, DataManager preferences,
                                     DataStore database, ServiceLocator imageLoader, Gson gson) {
        super(serverContract, preferences, database, imageLoader, gson);
    }

    private ApprovalResponse parseItemList(String response) throws Throwable {
        return getGson().fromJson(response, ApprovalResponse.class);
    }

    private void handleItemListResult(ApprovalResponse response) throws Throwable {
        if(response.getStatus()) {
            jf.f_2.from(response.getResult()).o(list -> list).firstOrError()
                    .subscribe(this::handleItems, this::handleItemsError).dispose();
        } else {
            getView().showEmpty();
        }

    }

    /**
     * The list shown is the data reached through getAndroid() on the first result entry.
     */
    private void handleItems(ApprovalResult result) throws Throwable {
        getView().showItems(result.getAndroid().getData());
    }

    private void handleItemsError(Throwable throwable) throws Throwable {
        getView().showError(R.string.error_load_items);
    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }

    /**
     * approvalId, selected and order go to fetchItems unchanged, ahead of the token, with no
     * checks here.
     */
    public void loadItems(int approvalId, String selected, String order) {
        getCompositeSubscription().a(getApi().fetchItems(approvalId, selected, order, getApi().getToken())
                .q(this::parseItemList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleItemListResult, this::handleLoadError));
    }

    /**
     * Reads the username straight from the facade, outside any Rx chain.
     */
    public String getUsername() {
        return getApi().getUsername();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ItemListView view) {
        super.attachView(view);
    }
}
