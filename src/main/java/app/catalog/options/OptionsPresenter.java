/*
 * Loads justification options of a given type and shows them in OptionsView. loadOptions requests
 * the list with the session token and parses the JSON reply with Gson into a
 * JustificationResponse. It then takes the first result entry and passes its Android justification
 * requests to showJustifications. Parsing sits before observeOn, so the handlers and their view
 * calls run on the ui scheduler.
 */
package app.catalog.options;

import app.config.AppDataFacade;

import data.DataManager;

import app.justification.JustificationItem;
import app.justification.JustificationResponse;


import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

public class OptionsPresenter extends BasePresenter<OptionsView> {

    public OptionsPresenter(AppDataFacade api,
                             DataManager dataManager,
                             DataStore dataStore,
                             ServiceLocator serviceLocator,
                             Gson gson) {
        super(api,dataManager,dataStore,serviceLocator,gson);
    }

    /**
     * type is passed unchanged to listJustificationApprovals. The subscription is kept in the
     * composite subscription from BasePresenter.
     */
    public void loadOptions(int type) {
        getCompositeSubscription()
                .add(getApi()
                        .listJustificationApprovals(type, getApi().getToken())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> this
                                        .handleOptionsResponse(response),
                                throwable -> this
                                        .onOptionsLoadError(throwable)));
    }

    private JustificationResponse parseResponse(String json)
            throws Throwable
    {
        // Gson throws on malformed JSON, and the throw from map is routed to onOptionsLoadError.
        return getGson().fromJson(json, JustificationResponse.class);
    }

    private void handleOptionsResponse(JustificationResponse response)
            throws Throwable
    {
        // A false status, an empty result or a failed request all end in showLoadError. Only the
        // first result entry is used and later entries are dropped.
        if (response.getStatus()) {
            // No scheduler is applied to this chain, so its result must be delivered within
            // subscribe, before dispose runs.
            jf.f_2
                    .just(response.getResult())
                    .flatMapIterable(OptionsPresenter::unwrapItems)
                    .firstOrError()
                    .subscribe(this::deliverOptions, this::onOptionsError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    /**
     * Returns the result List unchanged, retyped as the Iterable that flatMapIterable expects.
     */
    private static Iterable unwrapItems(List options)
            throws Throwable
    {
        return options;
    }

    private void deliverOptions(JustificationItem page)
            throws Throwable
    {
        // Only getJustificationRequests from the Android section of the first entry is shown.
        getView().showJustifications(page.getAndroid().getJustificationRequests());
    }

    private void onOptionsError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    /**
     * Request and parse failures end here, while onOptionsError handles an empty result. Both show
     * the same error.
     */
    private void onOptionsLoadError(Throwable throwable)
            throws Throwable
    {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(OptionsView view) {
        super.attachView(view);
    }
}
