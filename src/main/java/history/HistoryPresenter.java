/*
 * Drives a history screen through two server calls whose results it pushes to the attached
 * HistoryView. loadHistoryList opens a progress dialog and submits the id with the API token. Once
 * the reply is parsed as a StatusResponse, it closes the dialog and shows either success or the
 * server's message. fetchHistory sends id, result and date, parses the reply as a RequestResponse
 * and hands the Android items of its first result entry to the view, showing no data on a failure
 * or a refused reply. attach must run before either call, because every handler calls getView().
 */
package history;

import com.google.gson.Gson;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import app.reply.StatusResponse;

import asset.request.RequestPlatforms;
import asset.request.RequestResponse;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import java.util.List;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public HistoryPresenter(AppDataFacade dataManager, DataManager manager, DataStore store, ServiceLocator apis, Gson gson) {
        super(dataManager, manager, store, apis, gson);
    }

    private StatusResponse parseHistoryList(String response) throws Throwable {
        return getGson().fromJson(response, StatusResponse.class);
    }

    /**
     * Hides the dialog before branching, so both a true and a false status close the progress that
     * loadHistoryList opened.
     */
    private void handleHistoryResponse(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showRequestError(response.getMessage());
        }
    }

    private void handleHistoryError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showRequestError(throwable.getLocalizedMessage());
    }

    public void loadHistoryList(String id) {
        getView().showDialogProgress(R.string.tx_loading);
        // The request and its parsing run on getScheduler().io(); the handlers after observeOn run
        // on getScheduler().ui(), so view calls happen there.
        getCompositeSubscription().a(getApi().submitRequest(id, getApi().getToken())
                .q(this::parseHistoryList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleHistoryResponse, this::handleHistoryError));
    }

    private RequestResponse parseDetailResponse(String response) throws Throwable {
        return getGson().fromJson(response, RequestResponse.class);
    }

    // Flattens the result list into single elements
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void onDetailsLoaded(RequestPlatforms item) throws Throwable {
        getView().showItems(item.getAndroid().getItems(), item.getAndroid().getItemCount());
    }

    private void onDetailsError(Throwable throwable) throws Throwable {
        getView().showNoData();
    }

    /**
     * Unlike loadHistoryList, this shows no progress dialog, so its handlers never hide one; a
     * transport or parse error ends in onLoadError and an empty screen.
     */
    public void fetchHistory(int id, String result, String date) {
        getCompositeSubscription().a(getApi().fetchRequestHistory(id, result, date, getApi().getToken())
                .q(this::parseDetailResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::loadHistoryDetails, this::onLoadError));
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showNoData();
    }

    private void loadHistoryDetails(RequestResponse response) throws Throwable {
        if (response.getStatus()) {
            // The result list is expanded into its elements through toIterable, and only the first
            // one reaches onDetailsLoaded; an empty list ends in onDetailsError, which shows no
            // data just as a false status does.
            f_2.p(response.getResult())
                    .o(HistoryPresenter::toIterable)
                    .firstOrError()
                    .subscribe(this::onDetailsLoaded, this::onDetailsError)
                    .dispose();
        } else {
            getView().showNoData();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(HistoryView view) {
        super.attachView(view);
    }
}
