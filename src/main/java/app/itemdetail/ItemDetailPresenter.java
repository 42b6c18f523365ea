/*
 * Presenter for the item detail screen that adds no behaviour of its own. The constructor passes
 * its dependencies straight to BasePresenter, detachView only delegates, and attach hands an
 * ItemDetailView to attachView.
 */
package app.itemdetail;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import app.util.ServiceLocator;

public class ItemDetailPresenter extends BasePresenter<ItemDetailView> {

    public ItemDetailPresenter(
            AppDataFacade appDataFacade,
            DataManager dataManager,
            DataStore dataStore,
            ServiceLocator scheduler,
            Gson gson) {
        super(appDataFacade, dataManager, dataStore, scheduler, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(ItemDetailView view) {
        super.attachView(view);
    }
}
