/*
 * Presenter that fetches asset return records with the session token, parses the reply into
 * AssetReturnResponse with Gson, and shows the items of the first result entry. A false status, a
 * failure taking the first entry, or a failed request all end in the same showLoadError call, so
 * the view cannot tell them apart.
 */
package app.records;

import com.google.gson.Gson;

import app.config.AppDataFacade;
import app.records.model.AssetReturnResponse;
import app.records.model.AssetReturnResult;
import app.util.ServiceLocator;


import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class RecordListPresenter extends BasePresenter<RecordListView> {

    public RecordListPresenter(AppDataFacade serverContract, DataManager preferences,
                               DataStore database, ServiceLocator imageLoader, Gson gson) {
        super(serverContract, preferences, database, imageLoader, gson);
    }

    private AssetReturnResponse parseRecords(String response) throws Throwable {
        return getGson().fromJson(response, AssetReturnResponse.class);
    }

    /**
     * The items are reached through getAndroid() on the first result entry.
     */
    private void handleRecords(AssetReturnResult result) throws Throwable {
        getView().showRecords(result.getAndroid().getItems());
    }

    private void handleRecordsError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void handleRecordLoadError(Throwable throwable) throws Throwable {
        getView().showLoadError();
    }

    private void handleRecordResult(AssetReturnResponse res) throws Throwable {
        // Only the first result entry is read; any later entries are ignored.
        if (res.getStatus()) {
            jf.f_2.from(res.getResult()).o(list -> list).firstOrError()
                    .subscribe(this::handleRecords, this::handleRecordsError).dispose();
        } else {
            getView().showLoadError();
        }
    }

    public void loadRecords() {
        // Network work is subscribed on the io scheduler and handling runs on the ui scheduler;
        // the disposable is added to the composite subscription.
        getCompositeSubscription().a(getApi().fetchRecords(getApi().getToken())
                .q(this::parseRecords)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleRecordResult, this::handleRecordLoadError));
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(RecordListView view) {
        super.attachView(view);
    }
}
