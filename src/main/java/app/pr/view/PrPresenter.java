/*
 * Presenter for a PR screen; besides attaching its view through BasePresenter, it only shows or
 * hides the progress dialog. Both toggles call getView, so attach must run before them.
 */
package app.pr.view;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class PrPresenter extends BasePresenter<PrView> {
    public PrPresenter(final AppDataFacade appDataFacade,
                         final DataManager dataManager,
                         final DataStore dataStore,
                         ServiceLocator serviceLocator,
                         Gson gson) {
        super(appDataFacade,dataManager, dataStore, serviceLocator,gson);
    }

    public void attach(PrView view){
        super.attachView(view);
    }

    public void hideProgress(){
        getView().hideDialogProgress();
    }

    /**
     * Uses the same msg_progress string resource as the attendance screen.
     */
    public void showProgress(){
        getView().showDialogProgress(R.string.msg_progress);
    }

}
