/*
 * Handles the documents of one requisition. loadDocuments fetches and shows the first
 * RequestWrapper's Android detail, submitUpload sends up to three files with address and status
 * fields, and loadById fires a request whose reply is dropped. Each call sends the stored token,
 * parses the JSON reply with Gson, subscribes on io(), observes on ui() and adds the subscription
 * to the composite from BasePresenter. submitUpload opens a progress dialog that onSubmitResult
 * and onSubmitError each close before reporting. Every failure in loadDocuments shows the no-data
 * state, whether it is an error, a false status or no first item.
 */
package upload;

import net.pelnolia.mobile.R;
import app.config.AppDataFacade;
import app.invoice.request.RequestResponse;
import app.invoice.request.RequestWrapper;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class UploadPresenter extends BasePresenter<UploadView> {

    public UploadPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void loadDocuments(String requisitionNo) {
        // The requisition number is the only key sent besides the token.
        this.getCompositeSubscription().a(this.getApi().getDocuments(requisitionNo, this.getApi().getToken()).q((s) -> {
            return parseDocuments(s);
        }).subscribeOn(this.getScheduler().io()).observeOn(this.getScheduler().ui()).subscribe((response) -> {
            handleDocumentList(response);
        }, (e) -> {
            onLoadError(e);
        }));
    }

    private void handleDocumentList(RequestResponse response) throws Throwable {
        // firstOrError passes only the first item on, as a RequestWrapper. If none arrives,
        // onDocumentError shows no data, just as a false status does.
        if (response.getStatus()) {
            jf.f_2.p(response.getResult()).o((list) -> {
                return toIterable(list);
            }).firstOrError().subscribe((wrapper) -> {
                onDocumentLoaded(wrapper);
            }, (e) -> {
                onDocumentError(e);
            }).dispose();
        } else {
            this.getView().showNoData();
        }

    }

    private static Iterable toIterable(List list) throws Throwable {
        // Returns the list itself, only typed as a raw Iterable.
        return list;
    }

    private void onDocumentLoaded(RequestWrapper wrapper) throws Throwable {
        // Shows the RequestDetail inside the wrapper, which is the type UploadView takes.
        this.getView().showUploadResult(wrapper.getAndroid());
    }

    private void onDocumentError(Throwable e) throws Throwable {
        this.getView().showNoData();
    }

    private void onLoadError(Throwable e) throws Throwable {
        this.getView().showNoData();
    }

    public void submitUpload(String id, String documentType, File file01, File file02, File file03, String address,
                             String postCode, String status, String city, String state, String country,
                             String date, String remarks, String tag) {
        // The dialog is opened before any work so that both result handlers can close it.
        this.getView().showDialogProgress(R.string.msg_progress);
        // A File whose path string is empty is sent as null. Any other File keeps its value, and a
        // null argument stays null, because String.valueOf(null) gives "null" rather than an empty
        // string.
        File unrapped01 = !String.valueOf(file01).equals("") ? file01 : null;
        File unrapped02 = !String.valueOf(file02).equals("") ? file02 : null;
        File unrapped03 = !String.valueOf(file03).equals("") ? file03 : null;

        // All fourteen arguments go to the API in the order received, with the three files
        // replaced by their checked values and the token appended last.
        this.getCompositeSubscription().a(
                this.getApi().submitUpload(
                                id,
                                documentType,
                                unrapped01,
                                unrapped02,
                                unrapped03,
                                address,
                                postCode,
                                status,
                                city,
                                state,
                                country,
                                date,
                                remarks,
                                tag,
                                this.getApi().getToken()
                        )
                        .q((result) -> parseSubmitResult(result))
                        .subscribeOn(this.getScheduler().io())
                        .observeOn(this.getScheduler().ui())
                        .subscribe((response) -> onSubmitResult(response), (error) -> onSubmitError(error))
        );
    }

    public void loadById(int id) {
        // Both outcomes go to handlers with empty bodies, so the view never changes here.
        this.getCompositeSubscription().a(this.getApi().loadById(id, this.getApi().getToken())
                .q((body) -> parseResult(body)) // Parse the string response
                .subscribeOn(this.getScheduler().io())
                .observeOn(this.getScheduler().ui())
                .subscribe((response) -> UploadPresenter.discardResult(response), (e) -> UploadPresenter.discardError(e))
        );
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(UploadView view) {
        super.attachView(view);
    }

    // --- Parsing Methods ---

    private RequestResponse parseDocuments(String body) throws Throwable {
        return this.getGson().fromJson(body, RequestResponse.class);
    }
    private StatusResponse parseResult(String body) throws Throwable { // Used with loadById
        return this.getGson().fromJson(body, StatusResponse.class);
    }
    private StatusResponse parseSubmitResult(String body) throws Throwable { // Used with submitUpload
        return this.getGson().fromJson(body, StatusResponse.class);
    }

    // --- Discard Methods ---
    private static void discardResult(StatusResponse response) throws Throwable {
        // Record parsed successfully but the payload is discarded
    }
    private static void discardError(Throwable e) throws Throwable {
        // Error received but ignored
    }

    // --- Result/Error Handling Methods ---

    private void onSubmitResult(StatusResponse response) throws Throwable {
        this.getView().hideDialogProgress();
        // A false status shows the server's message instead; the dialog is already hidden in
        // either case.
        if (response.getStatus()) {
            // Notifies the view that the upload succeeded
            this.getView().onUploadSuccess();
        } else {
            this.getView().showError(response.getMessage());
        }
    }
    private void onSubmitError(Throwable e) throws Throwable {
        // The dialog is hidden before the error so that the message is not shown under it.
        this.getView().hideDialogProgress();
        this.getView().showError(e.getLocalizedMessage());
    }
}
