/*
 * Fetches advance records with the saved token and shows the data list from the first result.
 * Parsing into AdvanceResponse happens on the IO scheduler and handling on the main scheduler. A
 * false status or a failed request shows the empty state, while a true status with no results
 * shows the bad-request message instead. No progress dialog is shown by this presenter.
 */
package app.listing2;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import app.model.advance.AdvanceResponse;
import app.model.advance.AdvanceResult;

import store.DataStore;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(AppDataFacade appDataFacade,
                         DataManager dataManager,
                         DataStore dataStore,
                         ServiceLocator serviceLocator,
                         Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Each call adds a new subscription to the composite subscription without cancelling earlier
     * ones, so overlapping calls can each update the view.
     */
    public void requestItems() {
        getCompositeSubscription().add(
                getApi().fetchAdvances(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::handleListResult, this::onRequestError)
        );
    }

    private AdvanceResponse parseResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, AdvanceResponse.class);
    }

    private void handleListResult(AdvanceResponse response) throws Throwable {
        if(response.getStatus()) {
            // firstOrError keeps only the first flattened result; if there is none, onItemsError
            // runs rather than showEmptyState.
            jf.f_2.fromList(response.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onItemsReceived, this::onItemsError)
                    .dispose();
        } else {
            getView().showEmptyState();
        }
    }

    private void onItemsReceived(AdvanceResult result) throws Throwable {
        getView().showItems(result.getAndroid().getData());
    }

    private void onItemsError(Throwable throwable) throws Throwable {
        getView().showError(R.string.err_bad_request);
    }

    private void onRequestError(Throwable t) throws Throwable {
        getView().showEmptyState();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ListView2 view) {
        super.attachView(view);
    }
}
