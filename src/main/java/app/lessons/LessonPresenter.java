/*
 * Fetches lessons for one id through DataManager, parses the JSON reply with Gson into a
 * PermissionResponse and passes item lists to the attached LessonView on the ui scheduler. A
 * failed request, a parse failure or a false status all end in showLoadError.
 */
package app.lessons;

import api.permission.PermissionItem;
import api.permission.PermissionResponse;

import app.config.AppDataFacade;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class LessonPresenter extends BasePresenter<LessonView> {

    /**
     * The request runs on the io scheduler, results come back on the ui scheduler, and the
     * subscription is kept in the presenter's disposables.
     */
    public void loadLesson(int lessonId) {
        getDisposables().add(
                getApi().fetchLessons(lessonId, getApi().getToken())
                        .map(this::parseResponse)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleResponse, this::onLoadError));
    }

    /**
     * With a true status, showLessons runs once per result entry with that entry's item list, so
     * three entries give three calls; an empty result list calls nothing and shows no error.
     */
    private void handleResponse(PermissionResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(list -> list)
                    .map(config -> config.getAndroid().getItems())
                    .subscribe(this::onLessonsLoaded, this::onFetchError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    public LessonPresenter(
            AppDataFacade repositoryFacade,
            DataManager api,
            DataStore preferences,
            ServiceLocator permissionHelper,
            Gson gson) {
        super(repositoryFacade, api, preferences, permissionHelper, gson);
    }

    /**
     * Malformed JSON makes Gson throw inside map, which routes to onLoadError.
     */
    private PermissionResponse parseResponse(String json) throws Throwable {
        return getGson().fromJson(json, PermissionResponse.class);
    }

    private void onLessonsLoaded(List<PermissionItem> list) throws Throwable {
        getView().showLessons(list);
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(LessonView mvpView) {
        super.attachView(mvpView);
    }
}
