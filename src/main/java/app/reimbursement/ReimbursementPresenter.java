/*
 * Drives a reimbursement screen: it loads categories and budgets, submits requests, items and a
 * claim form, and runs a multi-step attachment upload. The simple loads and submits use
 * getSubscription, with the client scheduler from Services and the Android main thread. The form
 * and upload flows use getCompositeSubscription with getScheduler() and wrap their work in a
 * blocking progress dialog. The upload chain runs uploadAttachment, uploadAfterCheck,
 * saveReceiptDetail, saveFile, onUploadFinished, uploadReceipt and then onReceiptResult, and each
 * step carries the caller's strings forward alongside the server result. The dialog stays up
 * across these steps until a false status, an error handler, a failed upload or onReceiptResult
 * hides it.
 */
package app.reimbursement;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import app.config2.MedicalReimbAttachment;
import app.config2.MedicalReimbClinic;
import app.provider.Services;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import upload2.UploadItem;
import upload2.UploadResponse;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

public class ReimbursementPresenter extends BasePresenter<ReimbursementView> {

    public ReimbursementPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                                  ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void bindView(ReimbursementView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Categories and budgets load the same way: results go straight to the view, and a failure
     * only calls hideError, so no message is shown.
     */
    public void loadCategories() {
        getSubscription().add(getApi().getCategories()
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesLoaded, this::onCategoriesError));
    }

    public void loadBudgets() {
        getSubscription().add(getApi().getBudgets()
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onBudgetsLoaded, this::onBudgetsError));
    }

    /**
     * doOnComplete and doOnError run the view callbacks as side effects. The empty consumers in
     * subscribe still matter, because without an error consumer RxJava would route the failure to
     * its global error handler.
     */
    public void submitRequest(MedicalReimbAttachment request) {
        getSubscription().add(getApi().submitRequest(request)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::onRequestSubmitted)
                .doOnError(this::onRequestSubmitError)
                .subscribe(ignored -> { }, error -> { }));
    }

    /**
     * Follows the same pattern as submitRequest and reports through showItemSaved or the error
     * message.
     */
    public void submitItem(MedicalReimbClinic item) {
        getSubscription().add(getApi().submitItem(item)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::onItemSubmitted)
                .doOnError(this::onItemSubmitError)
                .subscribe(ignored -> { }, error -> { }));
    }

    /**
     * Sends the claim form with the token. parseStatus runs inside map on the io scheduler, and
     * onReimbursementResult or onReimbursementError closes the dialog opened here.
     */
    public void submitForm(String typeName,
                           String leaveBal, String claimAmount) {
        getView().showDialogProgress(R.string.text_please_wait);
        getCompositeSubscription().add(getApi().submitForm(
                        typeName, leaveBal, claimAmount, getApi().getToken())
                .map(ReimbursementPresenter::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onReimbursementResult, this::onReimbursementError));
    }


    public void uploadAttachment(File file, String fileName, String mimeType,
                                 String moduleName, String typeName) {
        getView().showDialogProgress(R.string.text_please_wait);
        // First step of the upload: the request carries only the MIME type, the
        // uploads/reimbursement/ path and the token. The file itself is sent later by saveFile.
        getCompositeSubscription().add(getApi().requestUpload(mimeType, "uploads/reimbursement/", getApi().getToken())
                .map(ReimbursementPresenter::parseUploadResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(uploadResponse -> uploadAfterCheck(file, fileName, mimeType, typeName,
                        moduleName, uploadResponse), this::onSaveError));
    }

    /**
     * Because these parsers are static, they cannot call getGson(), so each one builds a new Gson
     * per response.
     */
    private static UploadResponse parseUploadResponse(String responseJson) throws Throwable {
        return new Gson().fromJson(responseJson, UploadResponse.class);
    }

    private static StatusResponse parseStatus(String responseJson) throws Throwable {
        return new Gson().fromJson(responseJson, StatusResponse.class);
    }


    private void uploadAfterCheck(File file, String fileName, String mimeType,
                                  String moduleName, String typeName, UploadResponse response) throws Throwable {
        // With a true status, the first element of the result list moves on to saveReceiptDetail.
        // An empty list makes firstOrError fail into onUploadError, which closes the dialog.
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(ReimbursementPresenter::asIterable)
                    .firstOrError()
                    .subscribe(result -> saveReceiptDetail(file, fileName, mimeType, moduleName, typeName, result), this::onUploadError).dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private static Iterable asIterable(List upload) throws Throwable {
        return upload;
    }

    private void saveReceiptDetail(final File file,
                                   final String fileName, final String mimeType, final String moduleName,
                                   final String typeName, UploadItem result) throws Throwable {
        // The id taken from the first result item's getAndroid().getData() becomes the caller id
        // for the actual file upload.
        saveFile(file, fileName, mimeType, moduleName, typeName, result.getAndroid().getData().getId());
    }

    private void saveFile(final File file, final String fileName, final String mimeType,
                          final String moduleName, final String typeName, String callerId) {
        // Unlike the other steps, this uses a plain callback rather than an Rx chain, so nothing
        // is added to the composite subscription. The boolean it receives decides whether the
        // chain continues or shows an error.
        getApi().uploadFileWithCallback(file, callerId, success -> onUploadFinished(
                mimeType, moduleName, typeName, success));
    }



    private void onReimbursementResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onReimbursementError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private void onCategoriesLoaded(List<MedicalReimbAttachment> items) throws Exception {
        getView().showCategories(items);
    }

    private void onCategoriesError(Throwable t) throws Exception {
        getView().hideError();
    }

    private void onBudgetsLoaded(List<MedicalReimbClinic> items) throws Exception {
        getView().showBudgets(items);
    }

    private void onBudgetsError(Throwable t) throws Exception {
        getView().hideError();
    }

    private void onRequestSubmitted() throws Exception {
        getView().showRequestSaved();
    }

    private void onRequestSubmitError(Throwable t) throws Exception {
        getView().showError(t.getLocalizedMessage());
    }

    private void onItemSubmitted() throws Exception {
        getView().showItemSaved();
    }

    private void onItemSubmitError(Throwable t) throws Exception {
        getView().showError(t.getLocalizedMessage());
    }

    private void onUploadError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private void onSaveError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Both checks return a boolean directly from the API object, so they are answered
     * synchronously on the calling thread.
     */
    public boolean hasPendingCategory(int categoryId) {
        return getApi().hasPendingCategory(categoryId);
    }

    public boolean hasPendingRecord(long id) {
        return getApi().hasPendingRecord(id);
    }


    /**
     * Callback dari File Upload API.
     */
    private void onUploadFinished(String moduleName, String caller,
                                  String mimeType, boolean isSuccess) {
        // A failure ends the chain here, so the dialog opened in uploadAttachment has to be closed
        // before the message is shown.
        if (isSuccess) {
            uploadReceipt(moduleName, caller, mimeType);
        } else {
            getView().hideDialogProgress();
            getView().showError("Upload failed");
        }
    }

    /**
     * Performs the same widening as asIterable, typed for the attachment list so that
     * flatMapIterable emits AttachmentPlatform items.
     */
    private static Iterable receiptsAsIterable(List<AttachmentPlatform> receiptList) throws Throwable {
        return receiptList;
    }


    /**
     * Passes the platform's file info together with the two strings carried through the chain.
     */
    private void showReceipt(String moduleName, String caller, AttachmentPlatform platform) throws Throwable {
        getView().showReceiptDetail(platform.getAndroid().getFileInfo(), moduleName, caller);
    }

    private static AttachmentResponse parseReceipt(String responseJson) throws Throwable {
        return new Gson().fromJson(responseJson, AttachmentResponse.class);
    }

    private void onReceiptError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private void onShowReceiptError(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }


    /**
     * Final request: fetches attachment detail for its first argument under the same
     * uploads/reimbursement/ path, and hands moduleName and caller unchanged to onReceiptResult.
     */
    private void uploadReceipt(String url, final String moduleName, final String caller) {
        getCompositeSubscription().add(
                getApi().getAttachment(url, "uploads/reimbursement/", getApi().getToken())
                        .map(ReimbursementPresenter::parseReceipt)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> onReceiptResult(moduleName, caller, response),
                                ReimbursementPresenter.this::onReceiptError));
    }

    private void onReceiptResult(String moduleName, String caller,
                                 AttachmentResponse response) throws Throwable {
        // The dialog is hidden before the status is checked, which is why onShowReceiptError does
        // not hide it again.
        getView().hideDialogProgress();
        if (response.getStatus()) { // sukses get receipt detail
            // Only the first attachment in the result is shown. An empty list goes to
            // onShowReceiptError.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(ReimbursementPresenter::receiptsAsIterable)
                    .firstOrError()
                    .subscribe(result -> showReceipt(moduleName, caller, result), this::onShowReceiptError)
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }
}
