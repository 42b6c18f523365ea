/*
 * Fetches one item's status with the api token and parses the JSON reply into a StatusResponse
 * with the shared Gson, then hands the result to onItemLoaded or the error to onLoadError.
 */
package app.ui.detail;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import store.DataStore;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import net.pelnolia.mobile.features.base.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade,
                           data.DataManager dataManager,
                           DataStore dataStore,
                           ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(DetailView view) {
        super.attachView(view);
    }

    /**
     * The request and its parse step run on the io scheduler and both callbacks run on the ui
     * scheduler; the resulting subscription is passed to a of the composite subscription.
     */
    public void loadItem(int itemId) {
        DetailPresenter presenter = this;
        getCompositeSubscription().a(getApi().getItemStatus(itemId, getApi().getToken())
                .q(response -> presenter.parseItemResponse(response))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(item -> onItemLoaded(item), error -> onLoadError(error))
        );
    }

    private StatusResponse parseItemResponse(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    private static void onItemLoaded(StatusResponse item) throws Throwable
    {

    }

    private static void onLoadError(Throwable error) throws Throwable
    {

    }

}
