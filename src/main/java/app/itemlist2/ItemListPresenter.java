/*
 * Loads the invoice list behind getPulsaData and hands it to an ItemListView. The request runs on
 * the io scheduler with the stored token, its JSON is parsed into InvoiceResponse, and the result
 * reaches handleResponse on the ui scheduler. A true status leads to the first InvoicePlatforms
 * entry, whose Android data list goes to showItems; a false status, an empty result, a failed
 * request or a failed parse all end in showLoadError.
 */
package app.itemlist2;

import app.invoice.InvoicePlatforms;
import app.invoice.InvoiceResponse;
import app.config.AppDataFacade;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

public class ItemListPresenter extends BasePresenter<ItemListView> {

    public ItemListPresenter(AppDataFacade dataFacade,
                             DataManager dataManager,
                             DataStore dataPreferences,
                             ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataPreferences, serviceLocator, gson);
    }

    public void loadItems() {
        getCompositeSubscription().add(getApi().getPulsaData(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleResponse, this::onItemsError));
    }
    private InvoiceResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, InvoiceResponse.class);
    }
    private void handleResponse(InvoiceResponse response) throws Throwable {
        if (response.getStatus()) {
            // Only the first platform entry is read; an empty result list makes firstOrError fail
            // into onLoadError.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(item -> item)
                    .firstOrError()
                    .subscribe(this::onItemsLoaded, this::onLoadError).dispose();
        } else {
            getView().showLoadError();
        }
    }
    private void onItemsLoaded(InvoicePlatforms result) throws Throwable {
        getView().showItems(result.getAndroid().getData());
    }
    private void onLoadError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
    private void onItemsError(Throwable t) throws Throwable {
        getView().showLoadError();
    }
    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ItemListView view) {
        super.attachView(view);
    }
}
