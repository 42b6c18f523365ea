/*
 * Presenter for the menu view; beyond attaching and detaching the view, its only work is reading
 * the account name from the api.
 */
package app.ui.menu;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;

public class MenuPresenter extends BasePresenter<MenuView> {

    public MenuPresenter(AppDataFacade appDataFacade,
                         data.DataManager dataManager,
                         DataStore dataStore,
                         ServiceLocator serviceLocator,
                         Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(MenuView view) {
        super.attachView(view);
    }

    /**
     * Reads straight through to the api on each call; nothing is cached here.
     */
    public String getAccountName()
    {
        return getApi().getAccountName();
    }

}
