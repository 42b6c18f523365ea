/*
 * Exposes the stored token and sends a status request for an id whose response and errors are both
 * discarded; no view method is called here.
 */
package detail3;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                           DataStore dataStore, ServiceLocator serviceLocator,
                           Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(DetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Returns the same token the request in this presenter sends.
     */
    public String getToken() {
        return getApi().getToken();
    }

    /**
     * Fire-and-forget: the request and Gson parse run on the IO scheduler, and ignoreResult and
     * ignoreError drop every outcome, so nothing is shown even on failure.
     */
    public void loadDetail(final int id) {
        getCompositeSubscription().add(getApi().fetchStatus(id, getApi().getToken())
                .map(s -> parseStatus(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> ignoreResult(s), e -> ignoreError(e)));
    }

    private StatusResponse parseStatus(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private static void ignoreResult(final StatusResponse s) throws Throwable {
        // ignore
    }

    private static void ignoreError(final Throwable e) throws Throwable {
        // ignore
    }
}
