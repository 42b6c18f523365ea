/*
 * Runs a multi-step round trip for one file. It asks the server for a signed upload URL and passes
 * the local file and that URL to getApi().saveDownloadedFile. A second later it fetches the file
 * back as Base64 into the same local path, then posts the file name and confirms the attachment id
 * it gets back. Each step is an API call whose JSON is parsed with Gson, and each step's success
 * callback starts the next step. The progress dialog raised in uploadFile stays up across all
 * steps. It is hidden only in onStatusLoaded at the end, or by whichever step fails, which also
 * shows an error.
 */
package app.download3;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;
import com.google.common.io.ByteSource;
import app.config.AppDataFacade;
import data.DataManager;
import app.model.message.MessageResponse;
import app.model.message.PlatformTarget;
import app.reply.StatusResponse;
import store.DataStore;
import upload2.UploadItem;
import upload2.UploadResponse;
import app.util.FileHelper;
import app.util.ServiceLocator;
import app.util.UploadPaths;
import com.google.gson.Gson;
import java.io.File;
import java.util.List;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class DownloadPresenter extends BasePresenter<DownloadView> {

    /**
     * Bound to the main looper, so the delayed refetch posted by saveAndRetry runs on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore,
                             ServiceLocator appServices, Gson gson) {
        super(dataFacade, dataManager, dataStore, appServices, gson);
    }

    public String getPersonName() {
        return getApi().getPersonName();
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    /**
     * Starts the chain. filePath is carried unchanged through every step and becomes the local
     * path that saveFile overwrites. fileName names the document on the server for fetchDocument,
     * fetchFile and postFile.
     */
    public void uploadFile(File localFile, String filePath, String fileName) {
        getView().showDialogProgress(R.string.prompt_saving);
        // Fetch and parse are subscribed on getScheduler().io() and observed on
        // getScheduler().ui(), so the view calls in the callbacks run there. The subscription is
        // kept in the presenter's composite, as in every other step.
        getCompositeSubscription().add(
                getApi().fetchDocument(fileName, UploadPaths.profileDir, "")
                        .map(raw -> parseUpload(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(result -> onUploadResult(localFile, filePath, fileName, result),
                                err -> onUploadError(err))
        );
    }

    public void bindView(DownloadView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * This is the failure path of the last step, confirmAttachment.
     */
    private void onStatusError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    /**
     * This is the final step, so the dialog from uploadFile is hidden for both outcomes. A true
     * status means every step of the chain succeeded.
     */
    private void onStatusLoaded(StatusResponse resp) throws Throwable {
        getView().hideDialogProgress();
        if (resp.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showError(resp.getMessage());
        }
    }

    private void onUrlError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    /**
     * The Android entry's data is the Base64 text that saveFile decodes.
     */
    private void onDownloadReady(String cachePath, String fileName, PlatformTarget platform) throws Throwable {
        saveFile(cachePath, fileName, platform.getAndroid().getData());
    }

    /**
     * Only a true status continues the chain. Otherwise the server's message is shown and the
     * chain stops here with the dialog hidden.
     */
    private void onUrlLoaded(String cachePath, String fileName, MessageResponse resp) throws Throwable {
        if (resp.getStatus()) {
            // firstOrError hands only the first element of the result list to onDownloadReady;
            // errors from this step go to onFetchError.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(result -> toUrlIterable(result))
                    .firstOrError()
                    .subscribe(platform -> onDownloadReady(cachePath, fileName, platform), err -> onFetchError(err))
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(resp.getMessage());
        }
    }

    private void onFetchError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void onResultCheckError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    private void onSaveError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    /**
     * Same shape as onUrlLoaded: a false status ends the chain with the server's message, a true
     * one continues.
     */
    private void onCheckResult(AttachmentResponse resp) throws Throwable {
        if (resp.getStatus()) {
            // Only the first element of the result list reaches onCheckReady; errors from this
            // step go to onSaveError.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(result -> toCheckIterable(result))
                    .firstOrError()
                    .subscribe(platform -> onCheckReady(platform), err -> onSaveError(err))
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(resp.getMessage());
        }
    }

    /**
     * The id from the Android entry's data is the value that loadStatus sends to
     * confirmAttachment.
     */
    private void onCheckReady(AttachmentPlatform platform) throws Throwable {
        loadStatus(platform.getAndroid().getData().getId());
    }

    private void onUploadError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    /**
     * The Android entry's signed upload URL is the destination handed to saveAndRetry.
     */
    private void onUploadReady(File localFile, String filePath, String fileName, UploadItem item) throws Throwable {
        saveAndRetry(localFile, filePath, fileName, item.getAndroid().getData().getSignedUploadUrl());
    }

    /**
     * This is the first response of the chain. A false status stops everything before any upload
     * is started.
     */
    private void onUploadResult(File localFile, String filePath, String fileName, UploadResponse resp) throws Throwable {
        if (resp.getStatus()) {
            // Only the first element of the result list reaches onUploadReady; errors from this
            // step go to onFileError.
            jf.f_2.just(resp.getResult())
                    .flatMapIterable(result -> toUploadIterable(result))
                    .firstOrError()
                    .subscribe(item -> onUploadReady(localFile, filePath, fileName, item), err -> onFileError(err))
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(resp.getMessage());
        }
    }

    private void onFileError(Throwable err) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(err.getLocalizedMessage());
    }

    /**
     * cachePath is uploadFile's filePath, carried through saveAndRetry and retryDownload.
     */
    private void requestDownloadUrl(String cachePath, String fileName) {
        // Example: with fileName "cv.pdf", the requested path is profileDir followed directly by
        // "cv.pdf". No separator is inserted here.
        String prefixed = UploadPaths.profileDir + fileName;
        getCompositeSubscription().add(
                getApi().fetchFile(prefixed, "")
                        .map(raw -> parseUrl(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> onUrlLoaded(cachePath, fileName, resp), err -> onUrlError(err))
        );
    }

    // Decodes the Base64 payload into the target file and registers the file once it is written
    private void saveFile(String cachePath, String fileName, String base64Data) {
        // A decode flag of 0 is Base64.DEFAULT. cachePath is the local file's own path (uploadFile's
        // filePath), so the data goes back into that file.
        File targetDir = new File(cachePath);
        // requestCheck runs only when writeToFile reports success. Otherwise the dialog is hidden
        // and an error is shown.
        if (FileHelper.writeToFile(ByteSource.wrap(Base64.decode(base64Data, Base64.DEFAULT)), targetDir)) {
            // requestCheck posts fileName, not the local path that was just written.
            requestCheck(fileName);
        } else {
            // A failed write has no Throwable, so a fixed text is shown instead of a localized
            // message.
            getView().hideDialogProgress();
            getView().showError("Could not write file");
        }
    }

    /**
     * The int is the attachment id from onCheckReady. It is sent together with the current token.
     */
    private void loadStatus(int status) {
        getCompositeSubscription().add(
                getApi().confirmAttachment(status, getApi().getToken())
                        .map(raw -> parseStatus(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> onStatusLoaded(resp), err -> onStatusError(err))
        );
    }

    private void requestCheck(String filePath) {
        // The filePath parameter holds the fileName passed from saveFile, and it is posted under
        // profileDir.
        getCompositeSubscription().add(
                getApi().postFile(filePath, UploadPaths.profileDir, "")
                        .map(raw -> parseCheck(raw))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(resp -> onCheckResult(resp), err -> onResultCheckError(err))
        );
    }

    private void saveAndRetry(File localFile, String filePath, String fileName, String uploadPath) {
        // The result of this call is not observed here. Only the fixed delay below separates it
        // from the refetch.
        getApi().saveDownloadedFile(true, localFile, uploadPath);
        // Fetch the file back one second after the storage upload was started
        mainHandler.postDelayed(() -> retryDownload(filePath, fileName), 1000L);
    }

    /**
     * Passes uploadFile's filePath on as the cache path that saveFile later writes.
     */
    private void retryDownload(String cachePath, String fileName) {
        requestDownloadUrl(cachePath, fileName);
    }

    /**
     * Each static parser builds a fresh Gson instead of using the one given to the constructor. A
     * parse exception thrown inside map goes to that step's error callback.
     */
    private static MessageResponse parseUrl(String raw) throws Throwable {
        return new Gson().fromJson(raw, MessageResponse.class);
    }

    /**
     * Returns the list itself, typed as Iterable, so flatMapIterable emits each element; the same
     * holds for the two helpers below.
     */
    private static Iterable toUrlIterable(List result) throws Throwable {
        return result;
    }

    private static StatusResponse parseStatus(String raw) throws Throwable {
        return new Gson().fromJson(raw, StatusResponse.class);
    }

    private static UploadResponse parseUpload(String raw) throws Throwable {
        return new Gson().fromJson(raw, UploadResponse.class);
    }

    private static Iterable toUploadIterable(List result) throws Throwable {
        return result;
    }

    private static AttachmentResponse parseCheck(String raw) throws Throwable {
        return new Gson().fromJson(raw, AttachmentResponse.class);
    }

    private static Iterable toCheckIterable(List result) throws Throwable {
        return result;
    }
}
