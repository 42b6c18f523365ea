/*
 * Loads invoices for the current token and shows them in a ResultsView. loadItems requests
 * invoices using getApi().getToken() and has each returned string parsed by Gson into an
 * InvoiceResponse. The request runs on the io scheduler and results arrive on the ui scheduler. A
 * false status, or any error while loading or parsing, ends in showLoadError. Otherwise the first
 * element of the result list is taken and its detail's invoices are shown.
 */
package app.results2;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

import app.invoice4.InvoiceResponse;
import app.invoice4.InvoiceItem;

import store.DataStore;

public class ResultsPresenter extends BasePresenter<ResultsView> {


    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ResultsView mvpView) {
        super.attachView(mvpView);
    }

    public ResultsPresenter(AppDataFacade userData, data.DataManager featureRepo, DataStore cache, ServiceLocator sp, Gson gson) {
        super(userData, featureRepo, cache, sp, gson);
    }

    public void loadItems() {
        getCompositeSubscription().a(getApi()
                .fetchInvoices(getApi().getToken())
                .q(key -> lookupRecord(key))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(result -> handleLookup(result), throwable -> onRetryError(throwable)));
    }

    private void handleLookup(InvoiceResponse result) throws Throwable {
        if (result.getStatus()) {
            // firstOrError yields an error instead of an item when nothing reaches it, and that
            // error also ends in showLoadError.
            f_2.p(result.getResult())
                    .o(response -> toIterable(response))
                    .firstOrError()
                    .subscribe(item -> showLoaded(item), throwable -> onLoadError(throwable))
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private InvoiceResponse lookupRecord(String key) throws Throwable {
        return getGson().fromJson(key, InvoiceResponse.class);
    }

    private void showLoaded(InvoiceItem item) throws Throwable {
        getView().showItems(item.getDetail().getInvoices());
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    private void onRetryError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Returns the same list, only retyped as Iterable.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

}
