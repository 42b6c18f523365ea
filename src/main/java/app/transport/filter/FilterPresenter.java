/*
 * Presenter for the filter screen that adds no behaviour of its own. It passes the five
 * collaborators to BasePresenter and offers bindView as a typed wrapper around attachView.
 */
package app.transport.filter;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import app.util.ServiceLocator;

public class FilterPresenter extends BasePresenter<FilterView> {

    public FilterPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Only delegates to BasePresenter.detachView, so detaching works exactly as in the base class.
     */
    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(FilterView view) {
        super.attachView(view);
    }
}
