package mvp;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * The vendor self-pickup list makes its own requests; the presenter only hands it the session
 * token, read at call time.
 */
public class VendorPickupPresenter extends BasePresenter<MvpView> {

    public VendorPickupPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                                 ServiceLocator scheduler, Gson gson) {
        super(api, dataManager, dataStore, scheduler, gson);
    }

    public void attach(MvpView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String getToken() {
        return getApi().getToken();
    }
}
