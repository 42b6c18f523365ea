/*
 * Handles a request-detail screen: it uploads an attachment, submits a comment, deletes a request,
 * and loads the request's approval detail. Each call sends the stored token, turns the JSON reply
 * into a StatusResponse or ListResult with Gson on the io scheduler, and handles it on the ui
 * scheduler. Upload outcomes go through onSubmitResponse and onSubmitError, while submitRequest's
 * outcome goes through onDeleteResponse and onDeleteError, so a successful submit calls
 * showDeleted. Error texts come from the server message or the exception's localized message.
 */
package app.soldavan;

import app.config.AppDataFacade;

import clearance.ItemResult;
import clearance.ListResult;

import com.google.gson.Gson;

import data.DataManager;

import java.io.File;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import app.reply.StatusResponse;

import store.DataStore;

import app.util.ServiceLocator;

public class SoldaVanPresenter extends BasePresenter<SoldaVanView> {

    /**
     * Used by uploadAttachment; hides the dialog opened there, then shows either submission or the
     * server's message.
     */
    private void onSubmitResponse(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showSubmitted();
        } else {
            getView().showError(statusResponse.getMessage());
        }
    }

    /**
     * Throwable.getLocalizedMessage returns null for an exception built without a message, so
     * showError may receive null.
     */
    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * The seven values are forwarded in order with the stored token appended. The progress dialog
     * closes in onSubmitResponse or onSubmitError.
     */
    public void uploadAttachment(String requestId, String type,
                                 String comment, File file,
                                 String name, String mimeType,
                                 String fileNo) {
        getView().showDialogProgress(R.string.request_app);
        getCompositeSubscription().a(getApi().uploadAttachment(
                        requestId, type, comment, file,
                        name, mimeType, fileNo, getApi().getToken()
                )
                .q(this::parseUploadResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitResponse,
                   this::onSubmitError)
        );
    }

    private StatusResponse parseUploadResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, StatusResponse.class);
    }

    /**
     * Used only by submitRequest, since deleteRequest ignores its reply.
     */
    private void onDeleteResponse(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showDeleted();
        } else {
            getView().showError(statusResponse.getMessage());
        }
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse parseDeleteResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, StatusResponse.class);
    }

    /**
     * No dialog is shown, and both the parsed reply and any error go to empty handlers, so the
     * view is never told the outcome.
     */
    public void deleteRequest(int requestId) {
        getCompositeSubscription().a(getApi().deleteRequest(requestId, getApi().getToken())
                .q(this::parseDeleteResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((response) -> { }, (throwable) -> { })
        );
    }

    private StatusResponse parseSubmitResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, StatusResponse.class);
    }

    /**
     * Opens a progress dialog that onDeleteResponse or onDeleteError later closes.
     */
    public void submitRequest(String requestId, String comment) {
        getView().showDialogProgress(R.string.request_app);
        getCompositeSubscription().a(getApi().submitRequest(requestId, comment, getApi().getToken())
                .q(this::parseSubmitResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDeleteResponse,
                   this::onDeleteError)
        );
    }

    /**
     * No progress dialog is shown; every failure path ends in showFailure.
     */
    public void loadDetail(String requestId) {
        getCompositeSubscription().a(getApi().fetchSoldaVanDetail(requestId, getApi().getToken())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse,
                   this::onDetailFailure)
        );
    }

    private ListResult parseListResponse(String jsonString) throws Throwable {
        return getGson().fromJson(jsonString, ListResult.class);
    }

    /**
     * The lambda returns the list unchanged. Only the first ItemResult is shown, and the inner
     * Disposable is disposed at once.
     */
    private void onListResponse(ListResult listResult) throws Throwable {
        if (listResult.getStatus()) {
            f_2.p(listResult.getResult())
                           .o((list) -> list)
                           .firstOrError()
                           .subscribe(this::onDetailResponse,
                              this::onListError)
                           .dispose();
        } else {
            getView().showFailure();
        }
    }

    /**
     * Only the item's approval part reaches the view.
     */
    private void onDetailResponse(ItemResult item) throws Throwable {
        getView().showDetail(item.getApproval());
    }

    private void onListError(Throwable throwable) throws Throwable {
        getView().showFailure();
    }

    /**
     * Handles request errors, while onListError handles a missing first element; both show the
     * same failure.
     */
    private void onDetailFailure(Throwable throwable) throws Throwable {
        getView().showFailure();
    }

    public void takeView(SoldaVanView soldaVanView) {
        super.attachView(soldaVanView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public SoldaVanPresenter(AppDataFacade context, DataManager manager, DataStore store, ServiceLocator locator, Gson gson) {
        super(context, manager, store, locator, gson);
    }
}
