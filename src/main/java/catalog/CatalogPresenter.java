/*
 * Shows one asset request and saves a note and status for it. loadItem fetches by id and shows the
 * first result's getAndroid() value, falling back to showEmpty on a false status, an empty list or
 * any failure. saveItem posts the note and status behind a progress dialog and shows the server's
 * message either way, and fetchItem sends a status call whose outcome is dropped. Requests and
 * Gson parsing run on the IO scheduler, handlers on the main scheduler.
 */
package catalog;

import app.assetrequest.AssetResponse;
import app.assetrequest.AssetResult;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;

import data.DataManager;


import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class CatalogPresenter extends BasePresenter<CatalogView> {

    public CatalogPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                            DataStore dataStore, ServiceLocator serviceLocator,
                            Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(CatalogView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private void onItemLoaded(final AssetResult item) throws Exception {
        getView().showItem(item.getAndroid());
    }

    private static Iterable asIterable(final List list) throws Exception {
        return list;
    }

    private void onLoadError(final Throwable e) throws Exception {
        getView().showEmpty();
    }

    /**
     * Only the first element of the result list is shown; an empty list makes firstOrError signal
     * an error, which onLoadError also maps to showEmpty.
     */
    private void handleItems(final AssetResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(o -> asIterable(o))
                    .firstOrError()
                    .subscribe(e -> onItemLoaded(e), e -> onLoadError(e))
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    private void onFetchError(final Throwable t) throws Throwable {
        getView().showEmpty();
    }

    /**
     * The progress dialog is hidden before branching; the server message goes to showSuccess or
     * showError depending on status.
     */
    private void handleResult(final StatusResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            getView().showSuccess(result.getMessage());
        } else {
            getView().showError(result.getMessage());
        }
    }

    /**
     * Reached for network and parse failures; shows the exception's localized text.
     */
    private void handleFailure(final Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    public void loadItem(final int id) {
        getCompositeSubscription().add(getApi().fetchItems(id, getApi().getToken())
                .map(s -> parseDetails(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleItems(s), e -> onFetchError(e)));
    }

    /**
     * updateItem takes the token before status, unlike the order of this method's own parameters.
     */
    public void saveItem(final int id, final String note, final String status) {
        getView().showDialogProgress(R.string.sending_progress);
        getCompositeSubscription().add(getApi().updateItem(id, note, getApi().getToken(), status)
                .map(s -> parseResult(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleResult(s), e -> handleFailure(e)));
    }

    /**
     * Both the parsed status and any error are discarded, so the view never learns the outcome.
     */
    public void fetchItem(final int id) {
        getCompositeSubscription().add(getApi().fetchStatus(id, getApi().getToken())
                .map(s -> parseStatus(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> ignoreResult(s), e -> ignoreError(e)));
    }

    private static void ignoreResult(final StatusResponse s) throws Throwable {
        // ignore
    }

    private static void ignoreError(final Throwable e) throws Throwable {
        // ignore
    }

    /**
     * parseResult and parseStatus below map to the same type; malformed JSON makes Gson throw into
     * the chain's error callback.
     */
    private AssetResponse parseDetails(final String json) throws Throwable {
        return getGson().fromJson(json, AssetResponse.class);
    }

    private StatusResponse parseResult(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private StatusResponse parseStatus(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }
}
