/*
 * Presenter for an item screen that adds only view binding and token access to what BasePresenter
 * already provides.
 */
package app.item;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ItemPresenter extends BasePresenter<ItemView> {

    public ItemPresenter(AppDataFacade apiService,
                         DataManager subscription,
                         DataStore threadManager,
                         ServiceLocator observableManager,
                         Gson objectMapper) {
        super(apiService, subscription, threadManager, observableManager, objectMapper);
    }

    public void bindView(ItemView view){
        super.attachView(view);
    }

    @Override
    public void detachView(){
        super.detachView();
    }


    /**
     * Reads the token from getApi() on every call; nothing is cached in this presenter.
     */
    public String getToken() {
        return getApi().getToken();
    }


}
