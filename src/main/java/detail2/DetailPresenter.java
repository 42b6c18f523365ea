/*
 * Binds a DetailView to BasePresenter without adding behaviour: the constructor forwards all five
 * dependencies to the base class, and takeView and detachView pass straight through to the base
 * attach and detach.
 */
package detail2;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void takeView(DetailView listingView) {
        super.attachView(listingView);
    }
}
