/*
 * Searches items by keyword on the server with the stored token, parses the reply into ListResult
 * with Gson, and passes the result of each entry to the view. A false success flag, a failed
 * request and an error while walking the entries all show the empty state instead.
 */
package app.search6;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import java.util.List;

import data.DataManager;

import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;


import clearance.ItemResult;
import clearance.ListResult;

import store.DataStore;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * The keyword is sent exactly as given; this method does no trimming or blank check.
     */
    public void search(String keyword) {
        getCompositeSubscription().add(
                getApi().searchItems(
                        keyword,
                        getApi().getToken())
                        .map(response -> parseSearchResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onSearchResponse(response),
                                error -> onSearchFailure(error)
                        )
        );
    }

    // Emits the first entry of the response list and hands its result to the view.
    private void onSearchResponse(ListResult response) throws Throwable {
        if (response.isSuccess()) {
            // onSearchPage runs for every flattened entry, so several entries mean several
            // showSearchResults calls, and an empty list calls neither showSearchResults nor
            // showSearchEmpty.
            jf.f_2.fromList(response.getItems())
                    .flatMapIterable(result -> iterateSearch(result))
                    .toObservable()
                    .subscribe(
                            page -> onSearchPage(page),
                            error -> onSearchError(error)
                    )
                    .dispose();
        } else {
            getView().showSearchEmpty();
        }
    }

    private void onSearchPage(ItemResult page) throws Throwable {
        // Passes only the entry's getResult() to the view.
        getView().showSearchResults(page.getResult());
    }

    private ListResult parseSearchResponse(String response) throws Throwable {
        return getGson().fromJson(response, ListResult.class);
    }

    private static Iterable iterateSearch(List result) throws Throwable {
        return result;
    }

    private void onSearchError(Throwable error) throws Throwable {
        getView().showSearchEmpty();
    }

    private void onSearchFailure(Throwable error) throws Throwable {
        getView().showSearchEmpty();
    }

    public SearchPresenter(AppDataFacade cache, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(cache, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(SearchView view) {
        super.attachView(view);
    }
}
