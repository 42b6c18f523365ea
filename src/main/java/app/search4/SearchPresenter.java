/*
 * Runs an attachment search for one query and shows the data of the first result. search sends the
 * query and the stored token with 0 as the first argument. The work runs on the io scheduler, and
 * the parsed reply is handled on the ui scheduler. A true status passes the first element's
 * platform data, together with the query, to showResults. An error while taking that first element
 * shows R.string.error_filter_persist. A false status or a failed request shows the empty state.
 */
package app.search4;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;

import attachment.AttachmentResponse;
import attachment.AttachmentResult;

import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchView> {


    public SearchPresenter(AppDataFacade apiService,
                           DataManager subscription,
                           DataStore threadManager,
                           ServiceLocator observableManager,
                           Gson objectMapper) {
        super(apiService, subscription, threadManager, observableManager, objectMapper);
    }

    public void bindView(SearchView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
    }

    public void search(String query) {
        // The query is captured here so that onSearchResponse can pass it to the view alongside
        // the results.
        getCompositeSubscription().a(getApi()
                .searchAttachments(0, query, getApi().getToken())
                .q(this::parseResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(
                response -> onSearchResponse(query, response),
                t -> showEmptyState(t)
        ));
    }

    private AttachmentResponse parseResult(String t) throws Throwable {
        return getGson().fromJson(t, AttachmentResponse.class);
    }

    private void onSearchResponse(final String query,
                                  AttachmentResponse response) throws Throwable {
        // Only the first element of getResult() is used; an empty result list goes to
        // showSearchError.
        if (response.getStatus()) {
            f_2.p(response.getResult()).
                    o(listResults -> toIterable(listResults)).firstOrError().
                    subscribe(
                            t -> onResultsLoaded(query, t),
                            t -> showSearchError(t)
                    ).dispose();

        } else {
            getView().showEmpty();
        }
    }

    private static Iterable toIterable(List listResults) throws Throwable {
        return listResults;
    }

    /**
     * getPlatform() and getData() are dereferenced without null checks.
     */
    private void onResultsLoaded(String query, AttachmentResult sipResult) throws Throwable {
        getView().showResults(sipResult.getPlatform().getData(), query);
    }

    private void showSearchError(Throwable t) throws Throwable {
        getView().showError(R.string.error_filter_persist);
    }

    /**
     * Error callback of the request; the Throwable is dropped.
     */
    private void showEmptyState(Throwable t) throws Throwable {
        getView().showEmpty();
    }
}
