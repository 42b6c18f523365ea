/*
 * Presenter for a detail screen that adds nothing to the base presenter beyond binding the view
 * and reading the API token; bindView attaches the view and detachView defers to the base class.
 */
package app.detail;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailView> {
    public DetailPresenter(AppDataFacade appDataFacade, data.DataManager disposables, DataStore dataStore, ServiceLocator serviceLocator, com.google.gson.Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(DetailView view) {
        super.attachView(view);
    }

    public String getAuthToken() {
        return getApi().getToken();
    }
}
