/*
 * Loads the voucher list for an item-list screen and shows either the items or an empty state.
 * loadItems sends the stored token, turns the JSON reply into a VoucherResponse with Gson on the
 * io scheduler, and handles it on the ui scheduler. From the result only the first VoucherBundle
 * is used, and its voucher items go to the view. A false status, a missing first bundle and a
 * request error all end in showEmpty.
 */
package app.itemlist;

import app.config.AppDataFacade;

import data.DataManager;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import app.util.ServiceLocator;

import app.voucher.model.VoucherBundle;
import app.voucher.model.VoucherResponse;

public class ItemListPresenter extends BasePresenter<ItemListView> {
    /**
     * The Disposable from this inner subscription is disposed at once rather than kept in the
     * composite subscription.
     */
    private void onListResponse(final VoucherResponse voucherResponse) throws Throwable {
        if (voucherResponse.getStatus()) {
            f_2.p(voucherResponse.getResult())
                    .o(ItemListPresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::onItemsResponse, this::onItemsError)
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    /**
     * Returns the list unchanged, typed as a raw Iterable.
     */
    private static Iterable asIterable(List list) throws Throwable
    {
        return list;
    }

    private void onItemsResponse(VoucherBundle voucherBundle) throws Throwable {
        getView().showItems(voucherBundle.getVoucherList().getItems());
    }

    private void onItemsError(Throwable th) throws Throwable {
        getView().showEmpty();
    }

    private VoucherResponse parseListResponse(String str) throws Throwable {
        return getGson().fromJson(str,
                VoucherResponse.class);
    }

    /**
     * No progress dialog is shown, so neither handler has one to hide.
     */
    public void loadItems() {
        getCompositeSubscription().a(getApi().fetchVouchers(getApi().getToken())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse,this::onLoadError));
    }

    private void onLoadError(Throwable th) throws Throwable {
        getView().showEmpty();
    }

    public ItemListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, com.google.gson.Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void takeView(ItemListView itemListView) {
        super.attachView(itemListView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
