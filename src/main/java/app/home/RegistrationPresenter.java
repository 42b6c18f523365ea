/*
 * Presenter for the registration view with no behaviour of its own; the constructor passes its
 * dependencies to BasePresenter, and attach and detachView only delegate to the base class.
 */
package app.home;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {
    public RegistrationPresenter(AppDataFacade cache, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(cache, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(RegistrationView view) {
        super.attachView(view);
    }
}
