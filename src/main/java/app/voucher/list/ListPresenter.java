/*
 * Loads one page of list data for ListView2 with the stored token. The body is parsed into a
 * ClearanceResponse on the io scheduler and handled on the ui scheduler. A false status, or a
 * failure in the request, parse or unpacking step, ends in showNoItems.
 */
package app.voucher.list;

import com.google.gson.Gson;

import clearance2.ClearanceResponse;
import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(AppDataFacade appDataFacade,
                         DataManager dataManager,
                         DataStore dataStore,
                         ServiceLocator serviceLocator,
                         Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void attachView(ListView2 mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * page and limit are passed to the api as given, along with the stored token.
     */
    public void loadList(int page, String limit) {
        getCompositeSubscription().add(getApi().fetchList(page, limit, getApi().getToken())
                .map(this::parseResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onResult,
                        this::onRequestError));
    }

    private ClearanceResponse parseResult(String response) throws Throwable {
        return getGson().fromJson(response, ClearanceResponse.class);
    }

    private void onResult(ClearanceResponse clearanceResponse) throws Throwable {
        if (clearanceResponse.getStatus()) {
            // Every result entry is unpacked, not just the first. Each entry's android data list
            // is passed to showItems in turn, so three entries mean three showItems calls. An
            // empty result list calls neither showItems nor showNoItems.
            jf.f_2.just(clearanceResponse.getResult())
                    .flatMapIterable(clearanceResults -> clearanceResults)
                    .map(clearanceResult -> clearanceResult.getAndroid().getData())
                    .subscribe(this::onItemsLoaded,
                            this::onFetchError)
                    .dispose();
        } else {
            getView().showNoItems();
        }
    }

    /**
     * The parameter is a raw List because the mapped element type is not declared in the chain.
     * The view's method takes ClearanceItem entries.
     */
    private void onItemsLoaded(List clearances) throws Throwable {
        getView().showItems(clearances);
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().showNoItems();
    }

    private void onRequestError(Throwable throwable) throws Throwable {
        getView().showNoItems();
    }
}
