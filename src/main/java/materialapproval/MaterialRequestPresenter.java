package materialapproval;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import net.pelnolia.mobile.features.base.BasePresenter;
import store.DataStore;

/**
 * Presenter of the material request approval list: it hands the screen the session token its
 * direct requests carry.
 */
public class MaterialRequestPresenter extends BasePresenter<MaterialRequestView> {

    public MaterialRequestPresenter(AppDataFacade appDataFacade,
                                    DataManager dataManager,
                                    DataStore dataStore,
                                    ServiceLocator serviceLocator,
                                    Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public String getToken() {
        return getApi().getToken();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
