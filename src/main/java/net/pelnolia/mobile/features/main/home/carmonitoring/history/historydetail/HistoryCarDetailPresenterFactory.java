/*
 * Builds a HistoryCarDetailPresenter by passing the same five dependencies, unchanged, to its
 * constructor.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import store.DataStore;

public final class HistoryCarDetailPresenterFactory {

    public static HistoryCarDetailPresenter createPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        return new HistoryCarDetailPresenter(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }
}
