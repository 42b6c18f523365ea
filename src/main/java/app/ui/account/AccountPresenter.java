/*
 * Presenter for the account screen with no logic of its own: it hands its dependencies to
 * BasePresenter and binds or detaches an AccountView through the base class.
 */
package app.ui.account;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

@SuppressWarnings("unused")
public class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, locator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(AccountView view) {
        super.attachView(view);
    }
}
