package resignstatus;

import com.google.gson.Gson;

import java.util.List;

import app.config.AppDataFacade;
import app.util.ServiceLocator;
import data.DataManager;
import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

/**
 * The resignation router: asks for the user's own requests (resign/list-tracker). A request on
 * record opens its tracker (history) screen; none opens the create form.
 */
public class ResignPresenter extends BasePresenter<ResignView> {

    public ResignPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                           ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadResignStatus() {
        getCompositeSubscription().a(getApi().getResignTracker(getApi().getToken())
                .q(this::parseTracker)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onTrackerResponse, this::onTrackerError));
    }

    private ResignTrackerResponse parseTracker(String json) throws Throwable {
        return getGson().fromJson(json, ResignTrackerResponse.class);
    }

    private void onTrackerResponse(ResignTrackerResponse response) throws Throwable {
        if (response == null || response.getStatus() == null || !response.getStatus()) {
            getView().showLoadError();
            return;
        }
        List<ResignTrackerResponse.Request> requests = null;
        if (response.getResult() != null && !response.getResult().isEmpty()
                && response.getResult().get(0).getAndroid() != null) {
            requests = response.getResult().get(0).getAndroid().getData();
        }
        if (requests != null && !requests.isEmpty() && requests.get(0).getId() != null) {
            getView().openNextScreen(true, requests.get(0).getId());
        } else {
            getView().openNextScreen(false, 0);
        }
    }

    private void onTrackerError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }
}
