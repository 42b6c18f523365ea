package project;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * Presenter of the project code screen. The screen loads its list itself and only asks the
 * presenter for the stored token.
 */
public class ProjectCodePresenter extends BasePresenter<ProjectCodeView> {

    public ProjectCodePresenter(AppDataFacade appDataFacade, DataManager dataManager,
                                DataStore dataStore, ServiceLocator serviceLocator,
                                Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public String getToken() {
        return getApi().getToken();
    }
}
