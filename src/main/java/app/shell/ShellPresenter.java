/*
 * Binds a ShellView to BasePresenter without adding any requests of its own; the constructor
 * passes every collaborator straight to the base class.
 */
package app.shell;

import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ShellPresenter extends BasePresenter<ShellView> {

    public ShellPresenter(AppDataFacade facade, DataManager dataManager,
                          DataStore localStorage, ServiceLocator serviceLocator, Gson gson) {
        super(facade, dataManager, localStorage, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Only forwards to attachView, typed to ShellView.
     */
    public void attach(ShellView mvpView) {
        super.attachView(mvpView);
    }


}
