/*
 * Presenter for the material request screen that only attaches and detaches its view; it makes no
 * API calls of its own.
 */
package app.materialrequest;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

public class MaterialRequestPresenter extends BasePresenter<MaterialRequestView> {

    public MaterialRequestPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator,gson);
    }

    /**
     * Attaches the view through BasePresenter.
     */
    public void bindView(MaterialRequestView view) {
        super.attachView(view);
    }

    /**
     * Adds nothing beyond the base detach.
     */
    @Override
    public void detachView() {
        super.detachView();
    }

}
