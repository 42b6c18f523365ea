/*
 * Presenter for the twelve-page form screen, holding no state or requests of its own. It only
 * forwards construction, attach and detach to BasePresenter.
 */
package app.eaf;

import app.config.AppDataFacade;
import store.DataStore;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import net.pelnolia.mobile.features.base.BasePresenter;

public class EafPresenter extends BasePresenter<EafView> {

    public EafPresenter(AppDataFacade appDataFacade, data.DataManager disposables, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(EafView view) {
        super.attachView(view);
    }
}
