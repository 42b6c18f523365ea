/*
 * Looks up a URL by id for the lookup screen. lookup sends the id with the current token, and Gson
 * parses the reply into a UrlResponse. handleLookupResponse or handleLookupError then updates the
 * view on the scheduler's ui().
 */
package app.lookup;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import data.DataManager;

import store.DataStore;

import app.net.url.UrlResponse;

import net.pelnolia.mobile.features.base.BasePresenter;

public class LookupPresenter extends BasePresenter<LookupView> {

    public LookupPresenter(AppDataFacade repository, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(repository, dataManager, dataStore, serviceLocator, gson);
    }

    public void lookup(String id) {
        // The request is subscribed on io(), and the subscription joins the others in
        // getCompositeSubscription().
        getCompositeSubscription().a(getApi().fetchUrl(id, getApi().getToken())
                .q(this::parseLookupResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleLookupResponse, this::handleLookupError));
    }

    private UrlResponse parseLookupResponse(String json) throws Throwable {
        return getGson().fromJson(json, UrlResponse.class);
    }

    /**
     * On a true status only the first result entry is read, and the URL
     * under getAndroid() is shown. Any other status shows not found.
     */
    private void handleLookupResponse(UrlResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().showLookupResult(response.getResult().get(0).getAndroid().getUrl());
        } else {
            getView().showNotFound();
        }
    }

    /**
     * A failed request or parse is shown the same way as a false status, so the view cannot tell
     * the two apart.
     */
    private void handleLookupError(Throwable throwable) throws Throwable {
        getView().showNotFound();
    }


    public void attach(LookupView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
