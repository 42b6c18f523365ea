/*
 * Loads one vacancy by id with the stored token, and Gson parses the JSON reply into a
 * VacancyResponse. The android part of the first result entry is shown. A false status, an empty
 * result list and any load or parse error all end in showErrorMessage, carrying either the server
 * message or the throwable's message.
 */
package app.list.presenter;

import app.config.AppDataFacade;

import data.DataManager;

import app.response.vacancy.VacancyPlatform;
import app.response.vacancy.VacancyResponse;


import store.DataStore;

import app.util.ServiceLocator;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListView2> {

    public ListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore listDB, ServiceLocator serviceLocator, com.google.gson.Gson gson) {
        super(appDataFacade, dataManager, listDB, serviceLocator, gson);
    }

    public void attach(ListView2 listView) {
        super.attachView(listView);
    }

    /**
     * Runs on the io scheduler and delivers to the handlers on the ui scheduler. A parse failure
     * in map reaches handleLoadError.
     */
    public void loadItem(int inputId) {
        getCompositeSubscription().add(getDataFacade().getVacancy(inputId, getDataFacade().getToken())
                .map(this::parseResponse).subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .subscribe(this::handleSearchResult,
                        throwable -> handleLoadError(throwable)));
    }

    private void handleSearchResult(VacancyResponse response) throws Throwable {
        if (response.getStatus()) {
            // firstOrError passes only the first list entry to handleItem, and an empty list goes
            // to handleError.
            jf.f_2.just(response.getResult()).flatMapIterable(ListPresenter::toIterableList).firstOrError()
                    .subscribe(this::handleItem,
                            this::handleError)
                    .dispose();
        } else {
            getView().showErrorMessage(response.getMessage());
        }
    }

    /**
     * Returns the list as is so that flatMapIterable can emit its elements. The raw types leave
     * the element cast to handleItem.
     */
    private static Iterable toIterableList(List list) throws Throwable {
        return list;
    }

    private void handleItem(VacancyPlatform platformInfo) throws Throwable {
        getView().showResult(platformInfo.getAndroid());
    }

    /**
     * Uses getMessage rather than the localized message, and that message can be null.
     */
    private void handleError(Throwable throwable) throws Throwable {
        getView().showErrorMessage(throwable.getMessage());
    }

    private void handleLoadError(Throwable throwable) throws Throwable {
        getView().showErrorMessage(throwable.getMessage());
    }

    private VacancyResponse parseResponse(String response) throws Throwable {
        return getGson().fromJson(response, VacancyResponse.class);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
