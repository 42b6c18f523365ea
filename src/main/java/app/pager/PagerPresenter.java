/*
 * Presenter for the pager screen that only hands its dependencies to the base class and attaches
 * or detaches a PagerView through it. It starts no requests of its own.
 */
package app.pager;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class PagerPresenter extends BasePresenter<PagerView> {

    public PagerPresenter(AppDataFacade api, DataManager bus, DataStore uiScheduler, ServiceLocator scheduler, Gson gson) {
        super(api, bus, uiScheduler, scheduler, gson);
    }

    public void bindView(PagerView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
