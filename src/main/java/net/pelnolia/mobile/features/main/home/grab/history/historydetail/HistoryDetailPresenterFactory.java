/*
 * Builds a HistoryDetailPresenter from the five shared dependencies, passing each through in the
 * order the constructor takes them.
 */
package net.pelnolia.mobile.features.main.home.grab.history.historydetail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

public final class HistoryDetailPresenterFactory {
  public static HistoryDetailPresenter create(AppDataFacade dataFacade, DataManager dataManager,
      DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
    return new HistoryDetailPresenter(dataFacade, dataManager, dataStore, serviceLocator, gson);
  }
}
