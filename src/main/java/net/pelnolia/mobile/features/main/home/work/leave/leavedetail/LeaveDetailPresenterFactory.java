/*
 * Builds a LeaveDetailPresenter by passing its five dependencies straight to the constructor in
 * the same order, so callers need not call the constructor themselves.
 */
package net.pelnolia.mobile.features.main.home.work.leave.leavedetail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

public final class LeaveDetailPresenterFactory {
  public static LeaveDetailPresenter newInstance(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
    return new LeaveDetailPresenter(api, dataManager, dataStore, serviceLocator, gson);
  }
}
