/*
 * Presenter for FeatureView that adds no behaviour of its own. The constructor forwards all five
 * dependencies to BasePresenter, attach forwards to attachView, and detachView only calls the base
 * version.
 */
package app.feature;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class FeaturePresenter extends BasePresenter<FeatureView> {

    public FeaturePresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(FeatureView view) {
        super.attachView(view);
    }
}
