/*
 * Runs the agreement upload in steps. A lookup of the attachment URL yields an agreement id, the
 * file is uploaded under that id through a callback, and a second lookup of the same URL yields
 * the progress shown to the view. Each step starts only after the previous one succeeds, and the
 * caller's order fields are threaded through every step unchanged. The progress dialog opened at
 * the start stays up until a failure or the final response closes it. A separate call fetches an
 * agreement status.
 */
package app.upload4;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;
import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import store.DataStore;

import upload2.UploadItem;
import upload2.UploadResponse;

@SuppressWarnings("ALL")
public class UploadPresenter extends BasePresenter<UploadView> {

    /**
     * Fetches and parses the agreement status for requestId; neither static handler touches the
     * view, so the result is not shown.
     */
    public void loadAgreement(int requestId) {

        getCompositeSubscription().add(getApi().fetchAgreementStatus(requestId, getApi().getToken())
                .map(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(UploadPresenter::onSuccess, UploadPresenter::onFailure));
    }

    private static void onFailure(Throwable throwable) throws Throwable {

    }

    private static void onSuccess(StatusResponse statusResponse) throws Throwable {

    }

    private StatusResponse parseStatus(String body) throws Throwable {
        return getGson().fromJson(body, StatusResponse.class);
    }

    public void startUpload(File attachment, String status, String attachmentUrl, String orderId, String userId, String lotNumber, String remark) {
        getView().showDialogProgress(R.string.uploading);

        // Both lookups use the same fixed folder string and the api token.
        getCompositeSubscription().add(getApi().fetchUpload(attachmentUrl, "uploads/agreement/", getApi().getToken())
                .map(UploadPresenter::parseUploadResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onUploadResponse(attachment, status, attachmentUrl, orderId, userId, lotNumber, remark, response), this::onCheckFailure));
    }

    private void onUploadResponse(File attachment,
            String status,
            String attachmentUrl,
            String orderId,
            String userId,
            String lotNumber,
            String remark,
            UploadResponse response) throws Throwable {
        // A false status closes the dialog and shows the server's message. A true one takes the
        // first result only, and an empty result list fails firstOrError and ends in
        // onUploadFailure.
        if (response.getStatus()) {

            UploadPresenter owner = this;

            jf.f_2.just(response.getResult())
                    .flatMapIterable(UploadPresenter::toIterable)
                    .firstOrError()
                    .subscribe(item -> uploadAgreement(attachment, status, attachmentUrl, orderId, userId, lotNumber, remark, item), owner::onUploadFailure)
                    .dispose();

        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private void uploadAgreement(File attachment,
            String status,
            String attachmentUrl,
            String orderId,
            String userId,
            String lotNumber,
            String remark,
            UploadItem item) throws Throwable {
        // The id of the agreement in the first result's getAndroid() entry becomes the upload key
        // for sendFile.
        this.sendFile(attachment, status, attachmentUrl, orderId, item.getAndroid().getAgreement().getId(), userId, lotNumber, remark);
    }

    /**
     * Closes the dialog and shows the exception's localized message when the first-result step
     * fails, such as on an empty list.
     */
    private void onUploadFailure(Throwable throwable) throws Throwable {

        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Being static, it cannot reach the injected getGson(), so it parses with a new default Gson
     * and none of the injected instance's settings apply; parseAgreementResponse does the same.
     */
    private static UploadResponse parseUploadResult(String body) throws Throwable {
        Gson gson = new Gson();
        return gson.fromJson(body, UploadResponse.class);
    }

    /**
     * Covers request and parse failures of the first lookup.
     */
    private void onCheckFailure(Throwable throwable) throws Throwable {

        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void sendFile(File attachment,
            String status,
            String attachmentUrl,
            String orderId,
            String agreeId,
            String userId,
            String lotNumber,
            String remark) {

        UploadPresenter owner = this;

        // The upload reports back through a boolean callback, not a stream, so this step is not
        // added to the composite subscription.
        getApi().uploadFileWithCallback(attachment, agreeId, mlogin -> owner.submitIfReady(attachmentUrl, orderId, userId, lotNumber, remark, mlogin));
    }

    // The agreement is requested only once the file upload reports success.
    private void submitIfReady(String attachmentUrl,
            String orderId,
            String userId,
            String lotNumber,
            String remark,
            boolean mlogin) {
        if (mlogin) {
            submitAgreement(attachmentUrl, orderId, userId, lotNumber, remark);
        } else {
            // A false callback ends the flow with a fixed message.
            getView().hideDialogProgress();
            getView().showError("Upload failed");
        }
    }

    private void submitAgreement(String attachmentUrl,
            String orderId,
            String userId,
            String lotNumber,
            String remark) {

        UploadPresenter owner = this;

        // Looks up the same attachment URL again, now to read the agreement's progress after the
        // upload.
        getCompositeSubscription().add(getApi().fetchAttachment(attachmentUrl, "uploads/agreement/", getApi().getToken())
                .map(UploadPresenter::parseAgreementResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> owner.onAgreementResponse(orderId, userId, lotNumber, remark, response), owner::onAgreementFailure));
    }

    private void onAgreementFailure(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private void onAgreementResponse(String orderId,
            String userId,
            String lotNumber,
            String remark,
            AttachmentResponse response) throws Throwable {

        // Closed before branching, so the status-false path, onAgreementLoaded and
        // onAgreementError all run with the dialog already gone.
        getView().hideDialogProgress();

        if (response.getStatus()) {

            UploadPresenter owner = this;

            // Only the first platform in the result is used; an empty list reaches
            // onAgreementError.
            jf.f_2.just(response.getResult())
                    .flatMapIterable(UploadPresenter::listToIterable)
                    .firstOrError()
                    .subscribe(lstPlatform -> onAgreementLoaded(orderId, userId, lotNumber, remark, lstPlatform),
                            owner::onAgreementError)
                    .dispose();

        } else {
            getView().showError(response.getMessage());
        }
    }

    private static AttachmentResponse parseAgreementResponse(String body) throws Throwable {
        Gson gson = new Gson();
        return gson.fromJson(body, AttachmentResponse.class);
    }

    private static Iterable listToIterable(List list) throws Throwable {
        return list;
    }

    private void onAgreementLoaded(String orderId,
            String userId,
            String lotNumber,
            String remark, AttachmentPlatform lstPlatform) throws Throwable {
        // Passes the agreement progress together with the order fields carried through since
        // startUpload.
        getView().showAgreement(lstPlatform.getAndroid().getAgreement().getProgress(), orderId, userId, lotNumber, remark);
    }

    private void onAgreementError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    public UploadPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
            ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(UploadView view) {
        super.attachView(view);
    }

}
