/*
 * Loads the master list for the document screen. A token-authenticated fetch runs on the io
 * scheduler, the injected Gson parses its JSON body, and the view is updated on the ui scheduler.
 * A false status, an empty result list, or any request or parse error ends in showLoadError.
 * Otherwise the data of the first result's getAndroid() entry is shown.
 */
package app.document;

import app.config.AppDataFacade;
import app.response.master.MasterPlatform;
import app.response.master.MasterResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class DocumentListPresenter extends BasePresenter<DocumentListView> {

    public void loadDocuments() {

        // The Gson parse sits before observeOn, so it runs off the ui scheduler. The subscription
        // is registered with the base presenter's composite.
        getCompositeSubscription().add(getApi().fetchMasters(getApi().getToken())
                .map(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDocumentsResponse, this::onRequestError));
    }

    public DocumentListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
            ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    private void onDocumentsResponse(MasterResponse response) throws Throwable {

        if (response.getStatus()) {

            // Only the first element of the result list is used. The inner subscription is
            // disposed as soon as subscribe returns, so its result must arrive during that call.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(DocumentListPresenter::toIterable)
                    .firstOrError()
                    .subscribe(this::onDocumentsLoaded, this::onDocumentsError)
                    .dispose();

        } else {
            getView().showLoadError();
        }
    }

    /**
     * Hands the raw list to flatMapIterable so its elements are emitted one by one.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private MasterResponse parseResponse(String body) throws Throwable {
        return getGson().fromJson(body, MasterResponse.class);
    }

    private void onDocumentsLoaded(MasterPlatform result) throws Throwable {
        getView().showDocuments(result.getAndroid().getData());
    }

    private void onDocumentsError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void onRequestError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(DocumentListView view) {
        super.attachView(view);
    }

}
