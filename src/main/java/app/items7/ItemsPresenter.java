/*
 * Loads the vendor invoice list for the items screen. loadItems requests it with the current
 * token, Gson parses the JSON into a VendorInvoiceResponse, and the result is delivered on the
 * scheduler's ui() to onItemsFetched. A true status takes the first result wrapper and shows its
 * items. A false status, a request or parse error, or a failure to pick the first wrapper all end
 * in showLoadError.
 */
package app.items7;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.invoice.vendor.VendorInvoiceResponse;

import app.invoice.vendor.VendorInvoiceWrapper;

import app.config.AppDataFacade;

import jf.f_2;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

//ItemsPresenter extends BasePresenter
public class ItemsPresenter extends BasePresenter<ItemsView> {

    public ItemsPresenter(AppDataFacade repository, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(repository, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadItems() {
        //call to end point using methods from api service
        getCompositeSubscription().a(getApi()
                .fetchVendorInvoices(getApi().getToken())
                .q(this::parseItemsResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onItemsFetched, this::handleLoadError));
    }

    private void onItemsFetched(VendorInvoiceResponse response) throws Throwable {
        // Only the first VendorInvoiceWrapper is used; an empty result makes firstOrError fail,
        // which handleFetchError reports as a load error.
        if (response.getStatus())
            f_2.p(response.getResult()).o(items -> items).firstOrError().subscribe(this::handleItemsResult, this::handleFetchError).dispose();
        else
            getView().showLoadError();
    }

    // Tries to parse json string to java object
    private VendorInvoiceResponse parseItemsResponse(String json) throws Throwable {
        return getGson().fromJson(json, VendorInvoiceResponse.class);
    }

    private void handleItemsResult(VendorInvoiceWrapper wrapper) throws Throwable {
        // The list shown comes from the wrapper's getAndroid() entry.
        getView().showItems(wrapper.getAndroid().getItems());
    }

    private void handleFetchError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    public void attach(ItemsView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
