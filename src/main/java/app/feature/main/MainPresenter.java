/*
 * Presenter for the main screen. It sends location and report data, reads nearby counts, templates
 * and task comments, and answers local count and delete queries for tasks. Remote calls follow one
 * pattern: a fetch or post with the stored token, a Gson parse into a response type, work on the
 * io scheduler, handlers on the main thread, and the subscription added to the base container.
 * Several handlers check the response status and then pass only the first element of the result
 * list to the MainView. A false status, a failure and an empty list each lead to their own
 * fallback state.
 */
package app.feature.main;

import app.config.AppDataFacade;
import app.dto.task.TaskWrapper;
import app.response.template.TemplateResponse;
import app.status2.CountResponse;
import app.status2.StatusItem;
import app.util.ServiceLocator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.gson.Gson;

import data.DataManager;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import selectable.SelectableResponse;
import selectable.SelectableResult;

import store.DataStore;

import task.TaskResponse;
import task.TaskResult;

public class MainPresenter extends BasePresenter<MainView> {

    public void bindView(MainView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Latitude and longitude travel inside an HS256-signed token that expires ten minutes after
     * issue, e.g. from 14:05 to 14:15. Both onLocationsResult and onLocationError hide the
     * progress dialog shown first.
     */
    public void saveLocation(String latitude, String longitude) {
        getView().showDialogProgress(R.string.data_loading_auth);
        Calendar now = Calendar.getInstance();
        Date timestamp = now.getTime();
        now.add(Calendar.MINUTE, 10);
        Date expiry = now.getTime();
        String jwtToken = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(timestamp)
                .setExpiration(expiry)
                .claim("latitude", latitude)
                .claim("longitude", longitude)
                .signWith(
                        SignatureAlgorithm.HS256,
                        "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8)
                )
                .compact();

        getCompositeSubscription().add(getApi()
                .postLocation(
                        jwtToken,
                        getApi().getToken()
                )
                .map(this::parseLocations)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onLocationsResult, this::onLocationError)
        );
    }

    /**
     * Delegates straight to the API; nothing is observed or returned here.
     */
    public void deletePredefined(int idTask, String module) {
        getApi().deletePredefined(idTask, module);
    }

    public void deleteSika(int idTask) {
        getApi().deleteSikaByTask(idTask);
    }

    /**
     * blockingFirst holds the calling thread until the first value arrives. It throws if the
     * source completes without emitting, so there is no fallback count.
     */
    public int countPredefined(int idTask, String module) {
        return getApi().readSettingValue(idTask, module).blockingFirst();
    }

    /**
     * Same blocking read as countPredefined, keyed by task id only.
     */
    public int countSika(int idTask) {
        return getApi().readCountValue(idTask).blockingFirst();
    }

    /**
     * The static no-op handlers swallow failures of this load and of its first-element step. Only
     * a false status changes the view, to showNoLocation.
     */
    public void loadNearby() {
        getCompositeSubscription().add(getApi()
                .fetchNearby(getApi().getToken())
                .map(this::parseNearby)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onNearbyResult, MainPresenter::onNearbyError)
        );
    }

    /**
     * Unlike saveLocation, the coordinates go as plain arguments, longitude first, with no signed
     * token.
     */
    public void submitReport(String longitude, String latitude) {
        getView().showDialogProgress(R.string.data_loading);
        getCompositeSubscription().add(getApi()
                .postReport(
                        longitude,
                        latitude,
                        getApi().getToken()
                )
                .map(this::parseSearch)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onSearchResult, this::onSearchError)
        );
    }

    /**
     * A false status and a failure of the call or parse both end in showNoResults. Only a failure
     * while taking the first list element shows an error.
     */
    public void loadByCode(final int id) {
        getCompositeSubscription().add(getApi()
                .fetchByCode(id,
                        getApi().getToken()
                )
                .map(this::parseComments)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onCommentsResult, this::onByCodeError)
        );
    }

    /**
     * onCategoriesResult sends the result to showLocations. A false status and any failure both
     * show the empty state.
     */
    public void loadLocations() {
        getCompositeSubscription().add(getApi()
                .fetchLocations(
                        getApi().getToken()
                )
                .map(this::parseTemplates)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onCategoriesResult, this::onTemplatesError)
        );
    }

    private SelectableResponse parseLocations(String json) throws Throwable {
        return getGson().fromJson(json, SelectableResponse.class);
    }

    /**
     * The type is fully qualified because the simple name TaskResponse already means the imported
     * task.TaskResponse, which parseComments uses.
     */
    private app.dto.task.TaskResponse parseSearch(String json) throws Throwable {
        return getGson().fromJson(json, app.dto.task.TaskResponse.class);
    }

    private TaskResponse parseComments(String json) throws Throwable {
        return getGson().fromJson(json, TaskResponse.class);
    }

    private CountResponse parseNearby(String json) throws Throwable {
        return getGson().fromJson(json, CountResponse.class);
    }

    private TemplateResponse parseTemplates(String json) throws Throwable {
        return getGson().fromJson(json, TemplateResponse.class);
    }

    public MainPresenter(AppDataFacade api, DataManager dataManager, DataStore sharedPredefs, ServiceLocator serviceLocator, Gson gson) {
        super(api, dataManager, sharedPredefs, serviceLocator, gson);
    }

    /**
     * flatMapIterable with the identity function spreads the result list into single elements, and
     * firstOrError keeps the first one. So a list of three tasks shows only the first task's data,
     * while an empty list goes to onCommentsError.
     */
    private void onCommentsResult(TaskResponse reply) throws Throwable {
        if (reply.getStatus()) {
            jf.f_2.create(reply.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onCommentsLoaded, this::onCommentsError)
                    .dispose();
        } else {
            getView().showNoResults();
        }
    }

    private void onByCodeError(Throwable error) throws Throwable {
        getView().showNoResults();
    }

    /**
     * Progress is hidden before the status check, so the dialog closes on success and on failure
     * alike. A false status shows the server message.
     */
    private void onLocationsResult(SelectableResponse reply) throws Throwable {
        getView().hideDialogProgress();
        if (reply.getStatus()) {
            jf.f_2.create(reply.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onLocationsLoaded, this::onLocationsError)
                    .dispose();
        } else {
            getView().showError(reply.getMessage());
        }
    }

    /**
     * The failure is reported to Crashlytics before the view is updated; no other handler here
     * records to it.
     */
    private void onLocationError(Throwable error) throws Throwable {
        FirebaseCrashlytics.getInstance().recordException(error);

        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private void onCategoriesResult(TemplateResponse reply) throws Throwable {
        if (reply.getStatus()) {
            getView().showLocations(reply.getResult().getTemplate());
        } else {
            getView().showEmpty();
        }
    }

    private void onTemplatesError(Throwable error) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Only the first StatusItem of the result is used, and its status value becomes the count
     * shown.
     */
    private void onNearbyResult(CountResponse reply) throws Throwable {
        if (reply.getStatus()) {
            jf.f_2.create(reply.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onCountResult, MainPresenter::onCountError)
                    .dispose();
        } else {
            getView().showNoLocation();
        }
    }

    /**
     * Errors are ignored.
     */
    private static void onNearbyError(Throwable error) throws Throwable {
    }

    /**
     * Progress closes here rather than in onDetailResult because the first-element step may end in
     * onDetailError instead. A false status shows the server message through showMessage.
     */
    private void onSearchResult(app.dto.task.TaskResponse reply) throws Throwable {
        getView().hideDialogProgress();
        if (reply.getStatus()) {
            jf.f_2.create(reply.getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onDetailResult, this::onDetailError)
                    .dispose();
        } else {
            getView().showMessage(reply.getMessage());
        }
    }

    private void onSearchError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Shows the id and name of the first task in the search result.
     */
    private void onDetailResult(TaskWrapper reply) throws Throwable {
        getView().showDetail(reply.getAndroid().getIdTask(), reply.getAndroid().getTaskName());
    }

    private void onDetailError(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    private void onCountResult(StatusItem reply) throws Throwable {
        getView().showCount(reply.getAndroid().getStatus());
    }

    /**
     * Errors are ignored.
     */
    private static void onCountError(Throwable error) throws Throwable {
    }

    private void onLocationsLoaded(SelectableResult reply) throws Throwable {
        getView().showCategories(reply.getResult().getItems());
    }

    private void onLocationsError(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    private void onCommentsLoaded(TaskResult reply) throws Throwable {
        getView().showComments(reply.getAndroid().getData());
    }

    /**
     * Shows a fixed string resource rather than the error text.
     */
    private void onCommentsError(Throwable error) throws Throwable {
        getView().showError(R.string.data_loaded);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String getUsername() {
        return getApi().getUsername();
    }
}
