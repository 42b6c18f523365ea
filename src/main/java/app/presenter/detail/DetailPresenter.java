/*
 * Presenter for DetailView that adds no behaviour of its own: the constructor forwards its five
 * dependencies to BasePresenter, and detachView and attach only delegate to the base class.
 */
package app.presenter.detail;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade,
                           DataManager disposables,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Takes the narrower DetailView type and forwards to attachView, so callers bind through this
     * typed entry point.
     */
    public void attach(DetailView view) {
        super.attachView(view);
    }
}
