/*
 * Loads the user's history for the attached HistoryView using only the stored token. loadHistory
 * requests the history on the io scheduler, decodes the JSON string into an AdvanceResponse with
 * Gson, and handles it on the ui scheduler. A true status passes the result list through
 * asIterable, and only the first AdvanceResult's Android data is shown. A false status, or any
 * request or decode failure, shows the empty state. If that first-element step fails, the history
 * error string is shown.
 */
package app.history;

import app.advance3.AdvanceResponse;
import app.advance3.AdvanceResult;

import app.config.AppDataFacade;

import data.DataManager;


import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public HistoryPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(HistoryView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private AdvanceResponse decodeHistory(String response) throws Throwable {
        return getGson().fromJson(response, AdvanceResponse.class);
    }

    /**
     * Returns the list as an Iterable unchanged so it fits flatMapIterable.
     */
    private Iterable asIterable(List o) throws Throwable {
        return o;
    }

    private void onHistoryFetched(AdvanceResult advanceResult) throws Throwable {
        getView().showHistory(advanceResult.getAndroid().getData());
    }

    private void onHistoryFailed(Throwable throwable) throws Throwable {
        getView().showError(R.string.error_loading_history);
    }

    private void handleHistoryResult(AdvanceResponse response) throws Throwable {
        if (response.getStatus()) {
            // The error callback here covers only the first-element step; request and decode
            // failures are handled in onHistoryEmptyError instead.
            jf.f_2.just(response.getResult()).flatMapIterable(this::asIterable).firstOrError().subscribe(this::onHistoryFetched, this::onHistoryFailed).dispose();
        } else {
            getView().showEmpty();
        }
    }

    private void onHistoryEmptyError(Throwable throwable) throws Throwable {
        getView().showEmpty();
    }

    public void loadHistory() {
        getCompositeSubscription().add(getApi().getHistory(getApi().getToken())
                .map(this::decodeHistory)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleHistoryResult, this::onHistoryEmptyError)
        );
    }

}
