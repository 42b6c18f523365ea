/*
 * Loads the approval history page with the stored token, parses it into ApprovalListResponse with
 * Gson and shows the items of its first entry. A false success flag, a request error, an error
 * while walking the entries and an empty entry list all lead to showEmptyState, so each outcome
 * maps to one of the view's two callbacks.
 */
package app.history2;

import approval.ApprovalEvent;
import approval.ApprovalListResponse;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import java.util.List;

import data.DataManager;

import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    /**
     * fetchPage is called with the page key history and the stored token.
     */
    public void fetchHistory() {
        getCompositeSubscription().add(
                getApi().fetchPage(
                        "history",
                        getApi().getToken())
                        .map(response -> parseHistoryResponse(response))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().main())
                        .subscribe(
                                response -> onHistoryResponse(response),
                                error -> onHistoryError(error)
                        )
        );
    }

    // Emits the first entry of the response list and hands its items to the view.
    private void onHistoryResponse(ApprovalListResponse response) throws Throwable {
        if (response.isSuccess()) {
            // A one-element array, because a lambda may capture only effectively final locals; the
            // subscriber marks it when a page is shown, and the code after dispose() tests it.
            final boolean[] shown = {false};
            jf.f_2.fromList(response.getItems())
                    .flatMapIterable(result -> iterateHistory(result))
                    .toObservable()
                    .subscribe(
                            page -> {
                                if (!shown[0]) {
                                    shown[0] = true;
                                    onHistoryPage(page);
                                }
                            },
                            error -> onLoadError(error)
                    )
                    .dispose();
            // No entry was shown, for example because the items list was empty, so the empty state
            // is displayed instead.
            if (!shown[0]) {
                getView().showEmptyState();
            }
        } else {
            getView().showEmptyState();
        }
    }

    private void onHistoryPage(ApprovalEvent page) throws Throwable {
        // Shows the items nested in the entry's getResponse().
        getView().showHistory(page.getResponse().getItems());
    }

    private ApprovalListResponse parseHistoryResponse(String response) throws Throwable {
        return getGson().fromJson(response, ApprovalListResponse.class);
    }

    private static Iterable iterateHistory(List result) throws Throwable {
        return result;
    }

    private void onHistoryError(Throwable error) throws Throwable {
        getView().showEmptyState();
    }

    private void onLoadError(Throwable error) throws Throwable {
        getView().showEmptyState();
    }

    public HistoryPresenter(AppDataFacade cache, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(cache, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(HistoryView view) {
        super.attachView(view);
    }
}
