package detail;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Makes no requests; it only narrows attachView to DetailView and delegates detach to
 * BasePresenter.
 */
public class DetailPresenter extends BasePresenter<DetailView> {
    public DetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(DetailView view) {
        super.attachView(view);
    }
}
