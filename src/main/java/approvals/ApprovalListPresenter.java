/*
 * Fetches the inventory list for the stored token, parses the JSON body with Gson into an
 * InventoryResponse and hands the first result's Android items to an ApprovalListView. Network
 * work is subscribed on the scheduler's io() and observed on its ui(), and the subscription is
 * added to the composite subscription from BasePresenter. Every failure path ends in the view's
 * detachView: a network or parse error, a false status, or an error while taking the first result.
 * showSummary sends no request and reads position and user id straight from the API object.
 */
package approvals;

import app.config.AppDataFacade;
import app.inventory.InventoryPlatforms;
import app.inventory.InventoryResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ApprovalListPresenter extends BasePresenter<ApprovalListView> {

    public ApprovalListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadList() {
        // The token is read from the API object when loadList runs, so the request carries
        // whatever token is stored at that moment.
        this.getCompositeSubscription().a(this.getApi().getInventoryList(this.getApi().getToken()).q((s) -> {
            return parseResponse(s);
        }).subscribeOn(this.getScheduler().io()).observeOn(this.getScheduler().ui()).subscribe((response) -> {
            handleListResponse(response);
        }, (e) -> {
            onError(e);
        }));
    }

    private void handleListResponse(InventoryResponse response) throws Throwable {
        // Only a true status goes on to pick an item, and firstOrError keeps just the first item
        // that reaches it; if none arrives, onLoadError detaches the view.
        if (response.getStatus()) {
            jf.f_2.p(response.getResult()).o((list) -> {
                return toIterable(list);
            }).firstOrError().subscribe((platforms) -> {
                onItemsLoaded(platforms);
            }, (e) -> {
                onLoadError(e);
            }).dispose();
        } else {
            this.getView().detachView();
        }

    }

    /**
     * Returns the list unchanged, only typed as a raw Iterable.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void onItemsLoaded(InventoryPlatforms platforms) throws Throwable {
        this.getView().showItems(platforms.getAndroid().getItems());
    }

    private void onLoadError(Throwable e) throws Throwable {
        this.getView().detachView();
    }

    private void onError(Throwable e) throws Throwable {
        this.getView().detachView();
    }

    private InventoryResponse parseResponse(String s) throws Throwable {
        return this.getGson().fromJson(s, InventoryResponse.class);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(ApprovalListView view) {
        super.attachView(view);
    }

    public void showSummary() {
        // Passes the stored position and user id to the view, in that order.
        this.getView().showMessage(this.getApi().getPosition(), this.getApi().getUserId());
    }
}
