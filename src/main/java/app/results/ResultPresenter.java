/*
 * Fetches results with the stored token, parses them into EmployeeResponse on the IO scheduler,
 * and shows the result's data list on the main scheduler. Unlike the list presenters here, the
 * result is used as one object, without taking a first element. A false status and a failed
 * request both show the same load error.
 */
package app.results;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.employee.EmployeeResponse;

import app.config.AppDataFacade;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ResultPresenter extends BasePresenter<ResultView> {

    public ResultPresenter(AppDataFacade appDataFacade,
                           DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void requestResults() {
        getCompositeSubscription().add(
                getApi().fetchResults(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(this::handleResult, this::onRequestError)
        );
    }

    private EmployeeResponse parseResponse(String responseString) throws Throwable {
        return getGson().fromJson(responseString, EmployeeResponse.class);
    }

    private void handleResult(EmployeeResponse response) throws Throwable {

        if(response.getStatus()) {
            // The data list is passed as is, with no emptiness check, so an empty list still
            // reaches showResults.
            getView().showResults(response.getResult().getData());
        } else {
            getView().showLoadError();
        }
    }

    private void onRequestError(Throwable t) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(ResultView view) {
        super.attachView(view);
    }
}
