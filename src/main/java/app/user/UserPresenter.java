/*
 * Presenter for the user screen with no state of its own; attach and detach pass straight to the
 * base presenter.
 */
package app.user;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class UserPresenter extends BasePresenter<UserView> {

    /**
     * Returns the token held by the api under the name user id, so callers receive the token
     * value.
     */
    public String getUserId() {
        return getApi().getToken();
    }

    public UserPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
            ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(UserView view) {
        super.attachView(view);
    }

}
