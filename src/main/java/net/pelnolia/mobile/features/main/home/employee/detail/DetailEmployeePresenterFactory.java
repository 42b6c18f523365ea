/*
 * Builds a new DetailEmployeePresenter from the five dependencies on each call, passing them
 * straight through, and caches no instance.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import store.DataStore;

public final class DetailEmployeePresenterFactory {
  public static DetailEmployeePresenter newInstance(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
    return new DetailEmployeePresenter(appDataFacade, dataManager, dataStore, serviceLocator, gson);
  }
}
