/*
 * Loads the item list with the stored token, parses the JSON into a VacancyResponse on the io
 * scheduler and handles it on the ui scheduler. A true status sends the vacancies of each result
 * entry to showList. A false status, a network or parse failure, or an error while mapping entries
 * shows the empty state.
 */
package app.transport.list;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import app.vacancy2.VacancyItem;
import app.vacancy2.VacancyResponse;

import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson jsonParser) {
        super(api, dataManager, dataStore, serviceLocator, jsonParser);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(ListView2 mvpView) {
        super.attachView(mvpView);
    }

    public void loadItems() {
        getCompositeSubscription().add(
                getApi().getItems(getApi().getToken())
                        .map(this::parseItemsResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleLoadResult, this::onItemsError));
    }

    /**
     * showList runs once per result entry, so two entries give two calls. An empty result list
     * calls neither showList nor showEmpty.
     */
    private void handleLoadResult(VacancyResponse response) throws Throwable {
        if (response.getStatus())
            jf.f_2.just(response.getResult())
                    .flatMapIterable(ListPresenter::toIterable)
                    .map(ListPresenter::extractItems)
                    .subscribe(this::showItems, this::onLoadError)
                    .dispose();
        else
            getView().showEmpty();
    }

    private static Iterable toIterable(List items) throws Throwable {
        return items;
    }

    /**
     * If an entry's android part is null, this throws, and the error ends in onLoadError.
     */
    private static List extractItems(VacancyItem item) throws Throwable {
        return item.getAndroid().getVacancies();
    }

    private void showItems(List items) throws Throwable {
        getView().showList(items);
    }

    private void onLoadError(Throwable t) throws Throwable {
        getView().showEmpty();
    }

    private VacancyResponse parseItemsResult(String json) throws Throwable {
        return getGson().fromJson(json, VacancyResponse.class);
    }

    private void onItemsError(Throwable t) throws Throwable {
        getView().showEmpty();
    }
}
