/*
 * Presenter that makes no requests of its own and exposes the facade's session token through
 * getAuthToken; attaching and detaching just defer to the base class.
 */
package app.token;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class TokenPresenter extends BasePresenter<TokenView> {

    public TokenPresenter(AppDataFacade serverContract, DataManager preferences,
                          DataStore database, ServiceLocator imageLoader, Gson gson) {
        super(serverContract, preferences, database, imageLoader, gson);
    }

    /**
     * Returns the token synchronously from getApi(), with no Rx chain involved.
     */
    public String getAuthToken() {
        return getApi().getToken();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(TokenView view) {
        super.attachView(view);
    }
}
