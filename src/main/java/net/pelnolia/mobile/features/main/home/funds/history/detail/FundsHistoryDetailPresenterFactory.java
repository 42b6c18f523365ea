/*
 * Builds a funds detail presenter by passing the data facade, data manager, data store, service
 * locator and Gson straight to its constructor; each call returns a new instance.
 */
package net.pelnolia.mobile.features.main.home.funds.history.detail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

public final class FundsHistoryDetailPresenterFactory {

    public static FundsHistoryDetailPresenter createPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        return new FundsHistoryDetailPresenter(dataFacade, dataManager, dataStore, serviceLocator, gson);
    }
}
