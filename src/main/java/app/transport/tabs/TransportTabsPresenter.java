/*
 * Presenter for the transport tabs screen that only attaches and detaches its view. It starts no
 * loads and holds nothing beyond what BasePresenter keeps.
 */
package app.transport.tabs;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class TransportTabsPresenter extends BasePresenter<TransportTabsView> {

    public TransportTabsPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson jsonParser) {
        super(api, dataManager, dataStore, serviceLocator, jsonParser);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(TransportTabsView mvpView) {
        super.attachView(mvpView);
    }
}
