/*
 * Runs four independent calls for a ReportView. Each sends the stored token, parses the JSON reply
 * with Gson, subscribes on io(), observes on ui() and adds its subscription to the shared
 * composite. submitForm and deleteItem show a progress dialog first and close it in both their
 * success and error handlers before reporting. searchItems shows the first contract detail found
 * or a load error, and loadById parses a status and drops it. The parse methods differ only in the
 * type they ask Gson for.
 */
package report;

import net.pelnolia.mobile.R;
import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import contract.ContractDetail;
import contract.ContractListResponse;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    /**
     * Nothing on the view changes here, whatever the outcome.
     */
    public void loadById(int id) {
        this.getCompositeSubscription().a(this.getApi().loadById(id, this.getApi().getToken())
                .q((body) -> parseStatusRecord(body)) // Parse the string response
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().ui())
                .subscribe((response) -> ReportPresenter.discardStatus(response), (e) -> ReportPresenter.discardError(e))
        );
    }

    public void submitForm(String id, String version) {
        // The dialog opened here is closed by onStatusResult or onSaveError, whichever one runs.
        this.getView().showDialogProgress(R.string.msg_progress);
        this.getCompositeSubscription().a(this.getApi().submitForm(id, version, this.getApi().getToken()).q((body) -> parseStatus(body))
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().ui())
                .subscribe((response) -> onStatusResult(response), (e) -> onSaveError(e)));
    }

    public void deleteItem(String id) {
        // Uses the same dialog pairing as submitForm: onDeleteResult and onDeleteError each hide
        // it first.
        this.getView().showDialogProgress(R.string.msg_progress);
        this.getCompositeSubscription().a(this.getApi().deleteItem(id, this.getApi().getToken()).q((body) -> parseDeleteStatus(body))
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().ui())
                .subscribe((response) -> onDeleteResult(response), (e) -> onDeleteError(e)));
    }

    public void searchItems(String query) {
        // The query goes to the contract search without a dialog; failures only show the load
        // error.
        this.getCompositeSubscription().a(this.getApi().searchContracts(query, this.getApi().getToken()).q((body) -> parseDetails(body))
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().ui())
                .subscribe((response) -> loadDetails(response), (e) -> onSearchError(e)));
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(ReportView view) {
        super.attachView(view);
    }

    // --- Parsing Methods ---
    private ContractListResponse parseDetails(String body) throws Throwable {
        return this.getGson().fromJson(body, ContractListResponse.class);
    }
    /**
     * parseDeleteStatus, parseStatus and parseStatusRecord all build a StatusResponse the same
     * way, one for each caller.
     */
    private StatusResponse parseDeleteStatus(String body) throws Throwable {
        return this.getGson().fromJson(body, StatusResponse.class);
    }
    private StatusResponse parseStatus(String body) throws Throwable {
        return this.getGson().fromJson(body, StatusResponse.class);
    }
    private StatusResponse parseStatusRecord(String body) throws Throwable { // Used with loadById
        return this.getGson().fromJson(body, StatusResponse.class);
    }

    // --- Discard Methods --- 
    private static void discardStatus(StatusResponse response) throws Throwable {
        // Data received but ignored
    }
    private static void discardError(Throwable e) throws Throwable {
        // Error received but ignored
    }

    // --- Result/Error Handling Methods ---
    private static Iterable toIterable(List list) throws Throwable {
        // Returns the list unchanged as a raw Iterable.
        return list;
    }
    private void loadDetails(ContractListResponse response) throws Throwable {
        // A true status goes on to the first item. firstOrError sends an empty stream to
        // onDetailsError, which shows the same load error as a false status.
        if (response.getStatus()) {
            jf.f_2.p(response.getResult()).o((list) -> toIterable(list))
                    .firstOrError()
                    .subscribe((detail) -> onDetailsLoaded(detail), (e) -> onDetailsError(e))
                    .dispose();
        } else {
            this.getView().showLoadError();
        }
    }

    private void onDetailsLoaded(ContractDetail detail) throws Throwable {
        // Shows the ContractResponse held inside the first ContractDetail, not the detail itself.
        this.getView().showDetails(detail.getResult());
    }

    private void onDetailsError(Throwable e) throws Throwable {
        this.getView().showLoadError();
    }
    private void onSearchError(Throwable e) throws Throwable {
        this.getView().showLoadError();
    }
    private void onDeleteResult(StatusResponse response) throws Throwable {
        this.getView().hideDialogProgress();
        // On a true status the view's onDeleted runs; otherwise the server message is shown as an
        // error.
        if (response.getStatus()) {
            this.getView().onDeleted();
        } else {
            this.getView().showError(response.getMessage());
        }
    }
    private void onDeleteError(Throwable e) throws Throwable {
        this.getView().hideDialogProgress();
        this.getView().showError(e.getLocalizedMessage());
    }
    private void onStatusResult(StatusResponse response) throws Throwable {
        this.getView().hideDialogProgress();
        if (response.getStatus()) {
            // On success this only calls the view's getApi(); no success message is shown here.
            this.getView().getApi();
        } else {
            this.getView().showError(response.getMessage());
        }
    }
    private void onSaveError(Throwable e) throws Throwable {
        this.getView().hideDialogProgress();
        this.getView().showError(e.getLocalizedMessage());
    }
}
