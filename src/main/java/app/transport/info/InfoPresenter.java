/*
 * Presenter whose loadInfo reads the position and person name already held by the API facade. It
 * passes both to the view at once, with no network call or subscription. bindView must come first,
 * since loadInfo calls getView.
 */
package app.transport.info;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class InfoPresenter extends BasePresenter<InfoView> {

    public InfoPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson jsonParser) {
        super(api, dataManager, dataStore, serviceLocator, jsonParser);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(InfoView mvpView) {
        super.attachView(mvpView);
    }

    public void loadInfo() {
        getView().showInfo(getApi().getPosition(), getApi().getPersonName());
    }
}
