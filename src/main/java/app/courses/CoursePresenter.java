package app.courses;

import app.config.AppDataFacade;
import app.task.list.TaskListResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

/**
 * Loads one page of the HSE requests waiting for the user and passes them to the attached
 * CourseView.
 */
public class CoursePresenter extends BasePresenter<CourseView> {

    /**
     * Work runs on the io scheduler and callbacks on the ui scheduler. A failed request or a throw
     * while mapping goes to onLoadError.
     */
    public void loadRequests(int offset) {
        getDisposables().add(
                getApi().listHseApproval(offset, getApi().getToken())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleResponse, this::onLoadError));
    }

    /**
     * A false status shows the load error. Otherwise showRequests is called once per result entry,
     * with that entry's platform task list. An empty results list shows nothing and no error.
     */
    private void handleResponse(TaskListResponse response) throws Throwable {
        if (response.getStatus()) {
            // The source is data already held, so the disposable is released right after subscribe
            // returns.
            jf.f_2.just(response.getResults())
                    .flatMapIterable(list -> list)
                    .map(result -> result.getPlatform().getTasks())
                    .subscribe(this::onRequestsLoaded, this::onFetchError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    public CoursePresenter(
            AppDataFacade repositoryFacade,
            DataManager api,
            DataStore preferences,
            ServiceLocator permissionHelper,
            Gson gson) {
        super(repositoryFacade, api, preferences, permissionHelper, gson);
    }

    private TaskListResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, TaskListResponse.class);
    }

    private void onRequestsLoaded(List data) throws Throwable {
        getView().showRequests(data);
    }

    private void onFetchError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    private void onLoadError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(CourseView mvpView) {
        super.attachView(mvpView);
    }
}
