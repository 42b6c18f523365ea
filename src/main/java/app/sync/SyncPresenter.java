/*
 * Reads the current position and user id from the data facade and passes both directly to the
 * attached SyncView's sendItem. No request or subscription is involved.
 */
package app.sync;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class SyncPresenter extends BasePresenter<SyncView> {
    public SyncPresenter(AppDataFacade api, DataManager bus, DataStore uiScheduler, ServiceLocator scheduler, Gson gson) {
        super(api, bus, uiScheduler, scheduler, gson);
    }

    public void bindView(SyncView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void submitDetails() {
        final String position = getApi().getPosition();
        final String userId = getApi().getUserId();
        // getView() is used without a check, so submitDetails needs a view bound through bindView
        // first. The position is passed as sendItem's first argument.
        getView().sendItem(position, userId);
    }
}
