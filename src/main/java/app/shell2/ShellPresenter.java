/*
 * A presenter for the shell screen with no loading logic of its own. It passes its dependencies to
 * BasePresenter, and attach and detachView only delegate to the base view binding.
 */
package app.shell2;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * The Class ShellPresenter.
 */
public class ShellPresenter extends BasePresenter<ShellView> {
    /**
     * All five dependencies go to BasePresenter unchanged and in the same order.
     */
    public ShellPresenter(AppDataFacade appDataManager,
                             DataManager dataManager,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(appDataManager,dataManager,dataStore,serviceLocator,gson);
    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public void attach(ShellView view) {
        super.attachView(view);

    }
}
