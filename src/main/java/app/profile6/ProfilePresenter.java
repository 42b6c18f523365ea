/*
 * Presenter for the profile screen that passes its dependencies to the base class and attaches a
 * ProfileView. It does not override detachView, so the base version applies.
 */
package app.profile6;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(AppDataFacade api, DataManager bus, DataStore uiScheduler, ServiceLocator scheduler, Gson gson) {
        super(api, bus, uiScheduler, scheduler, gson);
    }

    public void bindView(ProfileView view) {
        super.attachView(view);
    }
}
