/*
 * Each public action passes the stored token to the API, parses the JSON reply with Gson in map on
 * the io scheduler and handles it on the ui scheduler. loadItem and updateItem open a progress
 * dialog, and both their success and error handlers hide it. loadItemDetails and loadPermission
 * open none. List-shaped replies are reduced to their first entry before they reach the view.
 * getUserId and getUsername read straight from the API object without sending a request.
 */
package app.item2;

import app.config.AppDataFacade;
import app.pastdate.DateResponse;
import app.pastdate.DateResult;
import app.permission.PermissionResponse;
import app.permission.PermissionResult;
import app.reply.StatusResponse;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import data.DataManager;
import store.DataStore;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * ItemPresenter — loads items, the item status, item updates and the permission request.
 */
public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(AppDataFacade appData, DataManager dataManager,
                          DataStore dataStore, ServiceLocator sl, Gson gson) {
        super(appData, dataManager, dataStore, sl, gson);
    }

    public void bindView(ItemView v) { attachView(v); }

    /**
     * Load list of items
     */
    public void loadItem(int itemId) {
        // Closed by either handleListResult or handleListError. handleListResult hides it before
        // it checks the status.
        getView().showDialogProgress(R.string.please_wait);
        // The id is sent as a string, while the status call in loadItemDetails takes the int
        // directly.
        getCompositeSubscription().add(
            getApi().fetchItem(String.valueOf(itemId), getApi().getToken())
                .map(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleListResult, this::handleListError)
        );
    }

    /**
     * Requests the item status; the result is ignored.
     */
    public void loadItemDetails(int itemId) {
        // Both handlers are empty static methods, so neither the status nor a failure ever reaches
        // the view.
        getCompositeSubscription().add(
            getApi().fetchItemStatus(itemId, getApi().getToken())
                .map(this::parseItem)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(ItemPresenter::onItemLoaded, ItemPresenter::onItemLoadError)
        );
    }

    /**
     * Update item
     */
    public void updateItem(int itemId, String values) {
        // Paired with the hideDialogProgress calls in handleActionResult and handleActionError.
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().add(
            getApi().updateItem(String.valueOf(itemId), values, getApi().getToken())
                .map(this::parseUpdateResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleActionResult, this::handleActionError)
        );
    }

    /**
     * Load the permission request
     */
    public void loadPermission(int itemId) {
        // Sends the id as a string. The reply is parsed as PermissionResponse and ends at
        // handleFetchResult or onFetchError.
        getCompositeSubscription().add(
            getApi().fetchRelated(String.valueOf(itemId), getApi().getToken())
                .map(this::parsePermission)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleFetchResult, this::onFetchError)
        );
    }

    public String getUserId() { return getApi().getUserId(); }

    public String getUsername() { return getApi().getUsername(); }

    /**
     * Parses the list reply as DateResponse. A Gson failure here reaches handleListError, which
     * hides the dialog.
     */
    private DateResponse parseDetail(String json) throws Throwable { return getGson().fromJson(json, DateResponse.class); }
    private void handleListResult(DateResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // Only the first DateResult of the result list is used, and its past-date entries
            // become the items shown.
            jf.f_2.just(response.getResult())
                .flatMapIterable(ItemPresenter::toIterable)
                .firstElement()
                .subscribe(this::onItemData, this::onItemError)
                .dispose();
        } else {
            // A false status shows the server's message through showError.
            getView().showError(response.getMessage());
        }
    }
    /**
     * A raw-typed pass-through that lets flatMapIterable flatten the result list itself.
     */
    private static Iterable toIterable(List list) throws Throwable { return list; }
    private void onItemData(DateResult result) throws Throwable {
        getView().showItems(result.getAndroid().getPastDate());
    }
    /**
     * Unlike handleListError, this does not hide the dialog, because handleListResult has already
     * hidden it.
     */
    private void onItemError(Throwable error) throws Throwable { getView().showError(error.getLocalizedMessage()); }
    private void handleListError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private StatusResponse parseItem(String json) throws Throwable { return getGson().fromJson(json, StatusResponse.class); }
    private static void onItemLoaded(StatusResponse response) throws Throwable {}
    private static void onItemLoadError(Throwable error) throws Throwable {}

    /**
     * Update replies are also read as DateResponse, although handleActionResult uses only their
     * status and message.
     */
    private DateResponse parseUpdateResult(String json) throws Throwable { return getGson().fromJson(json, DateResponse.class); }
    private void handleActionResult(DateResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // On success the view gets only onItemUpdated and no data from the reply.
            getView().onItemUpdated();
        } else {
            getView().showError(response.getMessage());
        }
    }
    private void handleActionError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private PermissionResponse parsePermission(String json) throws Throwable { return getGson().fromJson(json, PermissionResponse.class); }
    /**
     * loadPermission shows no progress dialog, so nothing is hidden here. Every failure,
     * including a false status, ends in showLoadError.
     */
    private void handleFetchResult(PermissionResponse response) throws Throwable {
        if (response.getStatus()) {
            // Applies the same first-element reduction as handleListResult to the permission
            // result list.
            jf.f_2.just(response.getResult())
                .flatMapIterable(ItemPresenter::toIterableCopy)
                .firstElement()
                .subscribe(this::onPermissionData, this::onEntryError)
                .dispose();
        } else {
            getView().showLoadError();
        }
    }
    /**
     * Identical to toIterable; this chain uses it instead.
     */
    private static Iterable toIterableCopy(List list) throws Throwable { return list; }
    private void onPermissionData(PermissionResult result) throws Throwable {
        // Hands the android entry of the first PermissionResult to the view as the permission.
        getView().showPermission(result.getAndroid());
    }
    private void onEntryError(Throwable error) throws Throwable { getView().showLoadError(); }
    private void onFetchError(Throwable error) throws Throwable { getView().showLoadError(); }

    @Override
    public void detachView() {
        // Only delegates to the base class, with no extra cleanup.
        super.detachView();
    }
}
