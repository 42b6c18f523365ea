/*
 * Fetches one detail record by id using the token held by the data facade. The raw string response
 * is parsed into a StatusResponse with the shared Gson, and the parsed object is delivered to
 * static callbacks on the UI scheduler. The subscription is added to the presenter's composite
 * subscription.
 */
package app.detail3;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.features.base.BasePresenter;

import app.reply.StatusResponse;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade api, DataManager bus, DataStore uiScheduler, ServiceLocator scheduler, Gson gson) {
        super(api, bus, uiScheduler, scheduler, gson);
    }

    public void bindView(DetailView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadDetail(final int id) {
        // map sits before observeOn, so parsing runs upstream of the switch to the UI scheduler,
        // and only the parsed StatusResponse crosses to it.
        getCompositeSubscription().add(
                getApi().getDetail(id, getApi().getToken())
                        .map(this::loadItem)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(DetailPresenter::onItemLoaded, DetailPresenter::onItemError)
        );
    }

    /**
     * Malformed JSON makes fromJson throw inside map, which ends the stream in onItemError instead
     * of onItemLoaded.
     */
    private StatusResponse loadItem(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    private static void onItemLoaded(StatusResponse order) throws Throwable {
    }

    private static void onItemError(Throwable error) throws Throwable {
    }
}
