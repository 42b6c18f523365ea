/*
 * Loads a record list and submits a message for one record. loadList asks for the list with the
 * stored phone value, then shows the first result's row through showItems. submitForm posts id,
 * currentEmp and message behind a progress dialog. Requests and Gson parsing run on the IO
 * scheduler and the handlers on the main scheduler.
 */
package notifications;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.skill.ApiResponse;
import app.skill.ResultItem;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class NotificationsPresenter extends BasePresenter<NotificationsView> {

    public NotificationsPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                                  DataStore dataStore, ServiceLocator serviceLocator,
                                  Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(NotificationsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Shows getAndroid().getRow() of the first result only.
     */
    private void onItemLoaded(final ResultItem item) throws Throwable {
        getView().showItems(item.getAndroid().getRow());
    }

    private static Iterable asIterable(final List list) throws Throwable {
        return list;
    }

    private void onLoadError(final Throwable e) throws Throwable {
        getView().showFailure();
    }

    /**
     * A false status shows the server's message; an empty results list reaches onLoadError through
     * firstOrError and calls showFailure, as does a failed request in onFetchError.
     */
    private void handleItems(final ApiResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(o -> asIterable(o))
                    .firstOrError()
                    .subscribe(e -> onItemLoaded(e), e -> onLoadError(e))
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onFetchError(final Throwable e) throws Throwable {
        getView().showFailure();
    }

    /**
     * Hides the progress dialog before branching so it closes on both outcomes.
     */
    private void handleResult(final StatusResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(result.getMessage());
        }
    }

    private void handleFailure(final Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * The stored phone value from getApi() is sent as the last argument, as in loadList.
     */
    public void submitForm(final int id, final String currentEmp, final String message) {
        getView().showDialogProgress(R.string.sending_progress);
        getCompositeSubscription().add(getApi().submitRecord(id, currentEmp, message, getApi().getPhone())
                .map(s -> parseStatus(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleResult(s), e -> handleFailure(e)));
    }

    /**
     * A request or parse failure calls showFailure, while a false status in the parsed response
     * shows its message instead.
     */
    public void loadList() {
        getCompositeSubscription().add(getApi().fetchList(getApi().getPhone())
                .map(s -> parseList(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleItems(s), e -> onFetchError(e)));
    }

    private StatusResponse parseStatus(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private ApiResponse parseList(final String json) throws Throwable {
        return getGson().fromJson(json, ApiResponse.class);
    }
}
