/*
 * Presenter for a ContentView that only attaches the view and reports a limit taken from the API's
 * requisition count.
 */
package app.content;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ContentPresenter extends BasePresenter<ContentView> {

    public ContentPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(ContentView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public int getLimit() {
        // Blocks the calling thread until the count stream emits its first value, and returns that
        // value as the limit.
        return getApi().countRequisitions().blockingFirst();
    }
}
