/*
 * Loads the report list for the stored token, parses it with Gson into a ReportResponse and gives
 * the first result's Android items, a list of MonthlyReport, to an ItemListView. The request is
 * subscribed on io(), observed on ui() and kept in the composite subscription. A network or parse
 * error, a false status, or an error while taking the first result all end in showEmpty, so the
 * view has one fallback state.
 */
package listing;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import report2.ReportResponse;
import report2.ReportResult;

import store.DataStore;

public class ItemListPresenter extends BasePresenter<ItemListView> {
    public ItemListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadItems() {
        this.getCompositeSubscription().a(this.getApi().getReportList(this.getApi().getToken()).q((s) -> {
            return parseResponse(s);
        }).subscribeOn(this.getScheduler().io()).observeOn(this.getScheduler().ui()).subscribe((response) -> {
            handleListResponse(response);
        }, (e) -> {
            onError(e);
        }));
    }

    private void handleListResponse(ReportResponse response) throws Throwable {
        // firstOrError passes only the first item on to onItemsLoaded; if none arrives,
        // onLoadError shows the empty state.
        if (response.getStatus()) {
            jf.f_2.p(response.getResult()).o((list) -> {
                return toIterable(list);
            }).firstOrError().subscribe((result) -> {
                onItemsLoaded(result);
            }, (e) -> {
                onLoadError(e);
            }).dispose();
        } else {
            this.getView().showEmpty();
        }
    }

    /**
     * Hands the list back unchanged, typed as a raw Iterable.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void onItemsLoaded(ReportResult result) throws Throwable {
        this.getView().showItems(result.getAndroid().getItems());
    }

    private void onLoadError(Throwable e) throws Throwable {
        this.getView().showEmpty();
    }

    private void onError(Throwable e) throws Throwable {
        this.getView().showEmpty();
    }

    private ReportResponse parseResponse(String s) throws Throwable {
        return this.getGson().fromJson(s, ReportResponse.class);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(ItemListView view) {
        super.attachView(view);
    }
}
