package app.tasks;

import app.config.AppDataFacade;

import app.pr.model.ApiResponse;

import app.pr.model.PlatformData;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class TaskListPresenter extends BasePresenter<TaskListView> {

    /**
     * Fetches task items on the io scheduler, parses the raw JSON into ApiResponse, and handles
     * the result on the ui scheduler. The subscription is kept in the composite subscription.
     */
    public void loadItems() {
        getCompositeSubscription().a(getApi()
                .listPrApproval(getApi().getToken())
                .q(s1 -> parseResponse(s1))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(apiResponse -> handleResponse(apiResponse), e -> onError(e)));
    }

    /**
     * A false status shows the load error without reading the result. A true status unwraps the
     * result and passes it to onItemsLoaded.
     */
    private void handleResponse(ApiResponse apiResponse) throws Throwable {
        if (apiResponse.getStatus()) {
            f_2.p(apiResponse.getResult())
                    .o(data -> toIterable(data))
                    .firstOrError()
                    .subscribe(data -> onItemsLoaded(data), e -> onListError(e))
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    private void onListError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Only the Android part of the platform data reaches the view.
     */
    private void onItemsLoaded(PlatformData data) throws Throwable {
        getView().showItems(data.getAndroid().getPrs());
    }

    public TaskListPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(TaskListView view) {
        super.attachView(view);
    }

    /**
     * The List itself serves as the Iterable, so nothing is copied here.
     */
    private static Iterable toIterable(List lst) throws Throwable { return lst; }

    private ApiResponse parseResponse(String s1) throws Throwable { return getGson().fromJson(s1, ApiResponse.class); }

}
