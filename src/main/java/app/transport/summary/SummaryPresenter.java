/*
 * Presenter for the summary screen. It loads inventory lists, submits a query and updates an item
 * quantity through the token-authenticated API, parsing each JSON reply with Gson. Requests run on
 * the io scheduler, deliver on the ui scheduler and are added to the composite subscription. For
 * both list loads only the first unpacked InventoryPlatforms element reaches showHistory, and any
 * false status or error falls back to showNoData. Submit and update open a progress dialog and
 * close it in both their success and error handlers.
 */
package app.transport.summary;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import data.DataManager;

import app.inventory.InventoryPlatforms;
import app.inventory.InventoryResponse;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;

import reply.ReplyResponse;


import store.DataStore;

import app.util.ServiceLocator;

public class SummaryPresenter extends BasePresenter<SummaryView> {

    /**
     * loadList and loadDetails feed separate handlers that behave identically: each shows the
     * android item list of the first element, or no data.
     */
    private void onListLoaded(InventoryResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.of(response.getResult())
                    .flatten(list -> flattenList(list))
                    .first()
                    .subscribe(this::showList, this::onListError)
                    .dispose();
        } else {
            getView().showNoData();
        }
    }

    private void onDetailsLoaded(InventoryResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.of(response.getResult())
                    .flatten(list -> flattenDetails(list))
                    .first()
                    .subscribe(this::showDetailsResult, this::onDetailsResultError)
                    .dispose();
        } else {
            getView().showNoData();
        }
    }

    /**
     * Closes the dialog opened by search before branching, so it also closes when the status is
     * false.
     */
    private void onSaveResult(ReplyResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * A failed submit or an unparsable reply shows the no-data state rather than an error message.
     */
    private void onSaveError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showNoData();
    }

    private void onUpdateResult(ReplyResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Handles errors the same way as onSaveError: a failed update ends in showNoData, not
     * showError.
     */
    private void onUpdateError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showNoData();
    }

    /**
     * Request failures go to onDetailsLoadError, which, like every list error handler here, shows
     * no data.
     */
    public void loadList() {
        getCompositeSubscription().add(
                getApi().fetchMyCsmCp(getApi().getToken())
                        .map(this::parseList)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onListLoaded, this::onDetailsLoadError)
        );
    }

    public void loadDetails() {
        getCompositeSubscription().add(
                getApi().fetchDetails(getApi().getToken())
                        .map(this::parseDetailsList)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onDetailsLoaded, this::onDetailsRetryError)
        );
    }

    /**
     * Despite its name, this method calls submit, and the reply is read as a ReplyResponse status
     * rather than as search results.
     */
    public void search(String query) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(
                getApi().submit(query, getApi().getToken())
                        .map(this::parseSaveResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onSaveResult, this::onSaveError)
        );
    }

    /**
     * The quantity is sent to the API together with the item id and the token, and success is
     * judged only by the reply's status.
     */
    public void updateItem(String itemId, Integer quantity) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().add(
                getApi().updateItem(itemId, quantity, getApi().getToken())
                        .map(this::parseUpdateResult)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::onUpdateResult, this::onUpdateError)
        );
    }




    public SummaryPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * parseList and parseDetailsList both produce an InventoryResponse, so both loads share a
     * single response shape.
     */
    private InventoryResponse parseList(String s) throws Throwable {
        return getGson().fromJson(s, InventoryResponse.class);
    }

    private static Iterable flattenList(List list) throws Throwable {
        return list;
    }

    private void showList(InventoryPlatforms v) throws Throwable {
        getView().showHistory(v.getAndroid().getItems());
    }

    private void onListError(Throwable e) throws Throwable {
        getView().showNoData();
    }

    private void onDetailsLoadError(Throwable e) throws Throwable {
        getView().showNoData();
    }

    private static Iterable flattenDetails(List list) throws Throwable {
        return list;
    }

    private void showDetailsResult(InventoryPlatforms v) throws Throwable {
        getView().showHistory(v.getAndroid().getItems());
    }

    private void onDetailsResultError(Throwable e) throws Throwable {
        getView().showNoData();
    }

    private void onDetailsRetryError(Throwable e) throws Throwable {
        getView().showNoData();
    }

    private InventoryResponse parseDetailsList(String s) throws Throwable {
        return getGson().fromJson(s, InventoryResponse.class);
    }

    private ReplyResponse parseSaveResult(String s) throws Throwable {
        return getGson().fromJson(s, ReplyResponse.class);
    }

    private ReplyResponse parseUpdateResult(String s) throws Throwable {
        return getGson().fromJson(s, ReplyResponse.class);
    }

    public void bindView(SummaryView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Reads the position and user id synchronously from the API and passes them straight to the
     * view, with no request or subscription.
     */
    public void showTotals() {
        getView().showSummary(getApi().getPosition(), getApi().getUserId());
    }
}
