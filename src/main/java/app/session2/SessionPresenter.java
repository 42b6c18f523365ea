/*
 * Gives the session view read access to the stored authentication token. It makes no network calls
 * and only delegates attach and detach to BasePresenter.
 */
package app.session2;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class SessionPresenter extends BasePresenter<SessionView> {

    public SessionPresenter(AppDataFacade appDataFacade,
                            DataManager dataManager,
                            DataStore dataStore,
                            ServiceLocator serviceLocator,
                            Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(SessionView view) {
        super.attachView(view);
    }

    /**
     * Returns the stored token that the other presenters send with each request.
     */
    public String getAuthToken() {
        return getApi().getToken();
    }
}
