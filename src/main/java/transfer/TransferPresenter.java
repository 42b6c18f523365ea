/*
 * Serves a workflow list and two server exchanges for TransferView. loadFiles requests the
 * workflows with the stored token and shows the items of the first result. requestSession wraps a
 * caller payload in an HS256-signed JWT and posts it. startDownload runs steps that each start
 * from the success callback of the one before. It fetches a signed URL, hands it to
 * saveDownloadedFile and waits one second on the main looper. It then fetches the file body as
 * Base64, writes it to disk, posts the attachment and passes its id to showDownloaded. Each
 * request subscribes on io and observes on mainThread.
 */
package transfer;

import net.pelnolia.mobile.R;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;

import app.config.AppDataFacade;

import app.model.message.MessageResponse;
import app.model.message.PlatformTarget;

import app.reply.StatusResponse;

import app.util.FileHelper;
import app.util.ServiceLocator;

import upload2.UploadItem;
import upload2.UploadResponse;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import data.DataManager;

import com.google.common.io.ByteSource;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import workflow.WorkflowResponse;
import workflow.WorkflowResult;
import io.reactivex.BackpressureStrategy;

public class TransferPresenter extends BasePresenter<TransferView> {

    /**
     * Bound to the main looper, so the requestDownload posted by scheduleDownload runs on the UI
     * thread one second after saveDownloadedFile is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TransferPresenter(AppDataFacade api, DataManager interactor, DataStore localInteractor, ServiceLocator scheduler, Gson gson) {
        super(api, interactor, localInteractor, scheduler, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(TransferView view) {
        super.attachView(view);
    }

    public String getUserId() {
        return getApi().getUsername();
    }

    public void loadFiles() {
        // toFlowable with DROP discards any emission that arrives while the subscriber has no
        // outstanding request, instead of buffering it.
        getCompositeSubscription().a(getApi().loadWorkflows(getApi().getToken())
                .q(this::parseListing)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onFilesLoaded, this::onAuxError)
        );
    }

    private WorkflowResponse parseListing(String s) throws Throwable {
        return getGson().fromJson(s, WorkflowResponse.class);
    }

    /**
     * Only the first WorkflowResult is shown. An empty result list fails firstOrError into
     * onNoItems and showNoData, and status false shows the server message. dispose runs as soon as
     * subscribe returns.
     */
    private void onFilesLoaded(WorkflowResponse resp) throws Throwable {
        if (resp.getStatus()) {
            f_2.p(resp.getResult())
                    .o(TransferPresenter::flattenListing)
                    .firstOrError()
                    .subscribe(this::deliverItems, this::onNoItems)
                    .dispose();
        } else {
            getView().showError(resp.getMessage());
        }
    }

    private static Iterable flattenListing(List l) throws Throwable {
        return l;
    }

    private void deliverItems(WorkflowResult wr) throws Throwable {
        getView().showItems(wr.getAndroid().getItems());
    }

    private void onNoItems(Throwable err) throws Throwable {
        getView().showNoData();
    }

    /**
     * loadFiles opens no dialog, so this handler and onNoItems only report and hide nothing.
     */
    private void onAuxError(Throwable err) throws Throwable {
        getView().showError(err.getLocalizedMessage());
    }

    public void requestSession(String payload) {
        getView().showDialogProgress(R.string.msg_progress);
        // Signed payload, valid for one day
        Calendar issued = Calendar.getInstance();
        // getTime returns a new Date, so issuedDate keeps the current time even though the same
        // Calendar is advanced on the next line.
        Date issuedDate = issued.getTime();
        // Calendar.add carries into the year, so a token made on a year's last day expires on the
        // next year's first day at the same wall-clock time.
        issued.add(Calendar.DAY_OF_YEAR, 1);
        Date expiryDate = issued.getTime();
        // The claims hold the issuer, both timestamps and the payload under "data"; compact()
        // returns the header.claims.signature string, HMAC-SHA256 signed with the UTF-8 bytes of
        // the literal key.
        String token = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issuedDate)
                .setExpiration(expiryDate)
                .claim("data", payload)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();
        getCompositeSubscription().a(getApi().sendSignedData(token, getApi().getToken())
                .q(TransferPresenter::parseCheckResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(this::onCheckResult, this::onVerifyError)
        );
    }

    /**
     * Static, so it builds its own Gson instead of using the injected getGson() instance; the
     * other static parsers below do the same.
     */
    private static StatusResponse parseCheckResult(String s) throws Throwable {
        return new Gson().fromJson(s, StatusResponse.class);
    }

    /**
     * Hides the dialog opened by requestSession before either outcome, as onVerifyError does on
     * failure.
     */
    private void onCheckResult(StatusResponse resp) throws Throwable {
        getView().hideDialogProgress();
        if (resp.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(resp.getMessage());
        }
    }

    private void onVerifyError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    public void startDownload(File storageDir, String fileId, String embedType, String identityRef, String decryptKey, String fileHash, String fileExtension, String freeDownload) {
        // No dialog is shown here, yet this chain's error handlers hide one. The eight arguments
        // are carried unchanged through onDownloadInfo into onDownloadUrl.
        getCompositeSubscription().a(getApi().fetchDocument(embedType, identityRef, getApi().getToken())
                .q(TransferPresenter::parseTokenResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(result -> onDownloadInfo(storageDir, fileId, embedType, identityRef, decryptKey, fileHash, fileExtension, freeDownload, result), this::onFetchError
                )
        );
    }

    private static UploadResponse parseTokenResult(String s) throws Throwable {
        return new Gson().fromJson(s, UploadResponse.class);
    }

    private void onDownloadInfo(File storageDir, String fileId, String embedType, String identityRef, String decryptKey, String fileHash, String fileExtension, String freeDownload, UploadResponse resp) throws Throwable {
        // Status false hides the dialog and shows the server message. An empty result list fails
        // firstOrError into onSaveError. Only the first UploadItem is used.
        if (resp.getStatus()) {
            f_2.p(resp.getResult())
                    .o(TransferPresenter::flattenTokens)
                    .firstOrError()
                    .subscribe(item -> onDownloadUrl(storageDir, fileId, embedType, identityRef, decryptKey, fileHash, fileExtension, freeDownload, item), this::onSaveError
                    )
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(resp.getMessage());
        }
    }

    private static Iterable flattenTokens(List l) throws Throwable {
        return l;
    }

    private void onDownloadUrl(File storageDir, String fileId, String embedType, String identityRef, String decryptKey, String fileHash, String fileExtension, String freeDownload, UploadItem item) throws Throwable {
        String path = item.getAndroid().getData().getSignedUploadUrl();
        // Arguments bind by position, not name: decryptKey becomes sessionRef, fileHash becomes
        // knownHash, fileExtension becomes fileHash and freeDownload becomes fileExtension.
        // Followed through deliverDownload, they reach showDownloaded as its fileId, fileHash,
        // fileExtension and freeDownload parameters in that order.
        scheduleDownload(storageDir, fileId, embedType, identityRef, decryptKey, path, fileHash, fileExtension, freeDownload);
    }

    /**
     * Receives transport errors and Gson parse failures alike, since parseTokenResult runs inside
     * the same chain.
     */
    private void onFetchError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void onSaveError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void scheduleDownload(File storageDir, String fileId, String embedType, String identityRef, String sessionRef, String path, String knownHash, String fileHash, String fileExtension) {
        // path is used only by saveDownloadedFile and is not passed on; the fixed 1000 ms delay is
        // the only ordering between that call and requestDownload.
        getApi().saveDownloadedFile(true, storageDir, path);
        handler.postDelayed(() -> {
            requestDownload(fileId, embedType, identityRef, sessionRef, knownHash, fileHash, fileExtension);
        }, 1000L);
    }

    private void requestDownload(String fileId, String embedType, String identityRef, String sessionRef, String knownHash, String fileHash, String fileExtension) {
        // The file key is identityRef and embedType joined with no separator, e.g. "abc" and "pdf"
        // give "abcpdf", while fetchDocument and postFile take them as separate arguments.
        String finalId = identityRef + embedType;
        getCompositeSubscription().a(getApi().fetchFile(finalId, getApi().getToken())
                .q(TransferPresenter::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(response -> onMetadataLoaded(fileId, embedType, identityRef, sessionRef, knownHash, fileHash, fileExtension, response), this::onRequestError
                )
        );
    }

    private static MessageResponse parseResponse(String s) throws Throwable {
        return new Gson().fromJson(s, MessageResponse.class);
    }

    private void onMetadataLoaded(String fileId, String embedType, String identityRef, String sessionRef, String knownHash, String fileHash, String fileExtension, MessageResponse response) throws Throwable {
        // Same shape as onDownloadInfo: status false hides the dialog with the server message, an
        // empty list goes to onDecodeError, and only the first PlatformTarget is used.
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(TransferPresenter::flattenFileItems)
                    .firstOrError()
                    .subscribe(item -> onPayloadReady(fileId, embedType, identityRef, sessionRef, knownHash, fileHash, fileExtension, item), this::onDecodeError
                    )
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private static Iterable flattenFileItems(List l) throws Throwable {
        return l;
    }

    private void onPayloadReady(String fileId, String embedType, String identityRef, String sessionRef, String knownHash, String fileHash, String fileExtension, PlatformTarget item) throws Throwable {
        // The Android data string holds the file body in Base64, which saveDecodedFile decodes.
        String content = item.getAndroid().getData();
        saveDecodedFile(fileId, embedType, identityRef, sessionRef, content, knownHash, fileHash, fileExtension);
    }

    private void onRequestError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void saveDecodedFile(String fileId, String embedType, String identityRef, String sessionRef, String content, String knownHash, String fileHash, String fileExtension) {
        // fileId is taken as the path itself and storageDir reaches only saveDownloadedFile, so a
        // relative fileId resolves against the process working directory.
        File file = new File(fileId);
        // An invalid Base64 string makes decode throw IllegalArgumentException. The attachment
        // lookup runs only when writeToFile reports success; a failed write hides the progress.
        if (FileHelper.writeToFile(ByteSource.wrap(Base64.decode(content, Base64.DEFAULT)), file)) {
            requestUpload(embedType, identityRef, sessionRef, knownHash, fileHash, fileExtension);
        } else {
            getView().hideDialogProgress();
            getView().showError("Could not write file");
        }
    }

    private void onDecodeError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void requestUpload(String embedType, String identityRef, String sessionRef, String knownHash, String fileHash, String fileExtension) {
        // postFile gets embedType and identityRef separately with the api token; onAuthResult
        // keeps only the four values showDownloaded needs.
        getCompositeSubscription().a(getApi().postFile(embedType, identityRef, getApi().getToken())
                .q(TransferPresenter::parseAuthResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(response -> onAuthResult(sessionRef, knownHash, fileHash, fileExtension, response), this::onUploadError
                )
        );
    }

    private static AttachmentResponse parseAuthResult(String s) throws Throwable {
        return new Gson().fromJson(s, AttachmentResponse.class);
    }

    private void onAuthResult(String sessionRef, String knownHash, String fileHash, String fileExtension, AttachmentResponse response) throws Throwable {
        // The dialog is hidden before branching, which is why onListError, reached on an empty
        // result list, only shows the message.
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(TransferPresenter::flattenAuthItems)
                    .firstOrError()
                    .subscribe(item -> deliverDownload(sessionRef, knownHash, fileHash, fileExtension, item), this::onListError
                    )
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private static Iterable flattenAuthItems(List l) throws Throwable {
        return l;
    }

    private void deliverDownload(String sessionRef, String knownHash, String fileHash, String fileExtension, AttachmentPlatform item) throws Throwable {
        // getId() supplies the int first argument of showDownloaded, ahead of the four carried
        // strings.
        getView().showDownloaded(item.getAndroid().getData().getId(), sessionRef, knownHash, fileHash, fileExtension);
    }

    private void onUploadError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void onListError(Throwable err) throws Throwable {
        getView().showError(err.getLocalizedMessage());
    }
}
