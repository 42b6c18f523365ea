/*
 * Presenter with no request logic of its own. It hands its collaborators to BasePresenter and
 * exposes getUserId, which returns the facade's getToken() value.
 */
package app.profile2;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ProfilePresenter extends BasePresenter<app.base.ProgressErrorView> {

    public ProfilePresenter(AppDataFacade apiDataManager, DataManager dataManager, DataStore dataStore,
                            ServiceLocator serviceProvider, Gson stringOperations) {
        super(apiDataManager, dataManager, dataStore, serviceProvider, stringOperations);
    }

    public String getUserId() {
        return getApi().getToken();
    }
}
