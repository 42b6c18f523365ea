/*
 * Thin presenter that lets its screen show or hide the shared progress dialog and read the stored
 * username. Nothing here makes a request.
 */
package app.progress;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import data.DataManager;
import store.DataStore;
import app.util.ServiceLocator;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ProgressPresenter extends BasePresenter<ProgressView> {
    public ProgressPresenter(AppDataFacade appDataFacade,
                          DataManager dataManager,
                          DataStore dataStore,
                          ServiceLocator serviceLocator,
                          Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void attachView(ProgressView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void hideProgress() {
        getView().hideDialogProgress();
    }

    public void showProgress() {
        // Always uses R.string.title_progress, the same title the attendance and voucher submit
        // presenters pass.
        getView().showDialogProgress(R.string.title_progress);
    }

    /**
     * Reads the stored username through the api, not from the server.
     */
    public String getUserName() {
        return getApi().getUsername();
    }
}
