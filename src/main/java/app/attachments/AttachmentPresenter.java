/*
 * Drives a form screen. It loads two option lists from getExitReasons and getFactors, an article
 * result from getArticles, checks four text fields as the user types, submits the form with
 * postForm, and runs a chained upload, download and count sequence for a file. Each request maps a
 * JSON string with Gson, runs on the io scheduler, is observed on the ui scheduler, and its
 * subscription is kept in getCompositeSubscription(). A true status hands only the first entry of
 * the result list to the view, and a false status shows the server message. The file chain relies
 * on a delayed mainHandler callback, which detachView cancels.
 */
package app.attachments;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import com.google.gson.Gson;

import app.catalog.ApiResponse;
import app.catalog.FactorItem;
import app.catalog.PlatformGroup;

import app.config.AppDataFacade;

import app.exitreason.ExitReason;
import app.exitreason.ExitReasonItem;
import app.exitreason.ExitReasonResponse;

import app.model.message.MessageResponse;
import app.model.message.PlatformTarget;

import app.news.ArticleItem;
import app.news.ArticleResponse;

import app.reply.StatusResponse;

import app.attachment2.AttachmentPlatform;
import app.attachment2.AttachmentResponse;

import app.util.FileHelper;
import app.util.ServiceLocator;
import app.util.UploadPaths;


import upload2.UploadItem;
import upload2.UploadResponse;

import java.io.File;
import java.util.List;


import data.DataManager;

import com.google.common.io.ByteSource;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class AttachmentPresenter extends BasePresenter<AttachmentView> {

    /**
     * Bound to the main looper, so the delayed download posted in saveAndScheduleDownload runs on
     * the UI thread; detachView clears its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AttachmentPresenter(AppDataFacade apiDataManager, DataManager dataManager, DataStore dataStore,
                               ServiceLocator serviceProvider, Gson stringOperations) {
        super(apiDataManager, dataManager, dataStore, serviceProvider, stringOperations);
    }

    /**
     * Uses the shared instance from getGson(); a body Gson cannot parse makes fromJson throw
     * inside the map step, which loadReasons routes to onItemsFailure.
     */
    private ExitReasonResponse parsePages(String s) throws Exception {
        Gson gson = getGson();
        return gson.fromJson(s, ExitReasonResponse.class);
    }

    /**
     * Identity adapter that lets flatMapIterable emit the result list one element at a time; the
     * same adapter pattern repeats for each response type below.
     */
    private static Iterable<ExitReasonItem> toPagesIterable(List<ExitReasonItem> list) throws Exception {
        return list;
    }

    /**
     * Takes the page list from the first result group's getAndroid() entry and gives it to the
     * view unchanged.
     */
    private void deliverPages(ExitReasonItem exitReasonItem) throws Exception {
        List<ExitReason> pages = exitReasonItem.getAndroid().getExitReasons();
        this.getView().showPages(pages);
    }

    /**
     * Reached when the result list is empty or deliverPages throws; shows a fixed resource message
     * instead of the exception text.
     */
    private void onPagesError(Throwable e) throws Exception {
        this.getView().showError(R.string.msg_server_err);
    }

    /**
     * On a true status only the first element of getResult() reaches deliverPages, and the inner
     * subscription is disposed right after subscribe. No progress dialog is touched here because
     * loadReasons never shows one.
     */
    private void onPagesResponse(ExitReasonResponse exitReasonResponse) throws Exception {

        if (exitReasonResponse.getStatus()) {
            jf.f_2.just(exitReasonResponse.getResult())
                    .flatMapIterable(AttachmentPresenter::toPagesIterable)
                    .firstOrError()
                    .subscribe(this::deliverPages, this::onPagesError)
                    .dispose();
        } else {
            getView().showError(exitReasonResponse.getMessage());
        }
    }

    /**
     * Failure handler for loadFactors, covering both the request and the JSON mapping; it shows
     * the throwable's localized text.
     */
    private void onStatusError(Throwable e) throws Exception {
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    /**
     * True only for text that is non-empty yet all whitespace: "  " gives true, "" gives false, "a
     * " gives false. isSecondTextEmpty, isThirdTextEmpty and isFourthTextEmpty apply the same test
     * to their fields.
     */
    private static Boolean isFirstTextEmpty(CharSequence c) throws Exception {
        return !TextUtils.isEmpty(c) && c.toString().trim().length() < 1;
    }

    /**
     * True when at least one of the four TextUtils.isEmpty flags is set, that is when any field
     * has zero characters.
     */
    private static Boolean anyFieldEmpty(Boolean first, Boolean second, Boolean third, Boolean fourth) throws Exception {
        return first || second || third || fourth;
    }

    private static Boolean isSecondTextEmpty(CharSequence charSequence) throws Exception {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 1;
    }

    private static Boolean isThirdTextEmpty(CharSequence charSequence) throws Exception {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 1;
    }

    private static Boolean isFourthTextEmpty(CharSequence charSequence) throws Exception {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 1;
    }

    /**
     * True only when no field is whitespace-only and none is empty. For fields "a", "b", " ", "c"
     * the third whitespace flag is true, so the result is false; this value feeds
     * setAllFieldsFilled.
     */
    private static Boolean allFieldsEmpty(Boolean one, Boolean two, Boolean three, Boolean four, Boolean five) throws Exception {
        return !one && !two && !three && !four && !five;
    }

    /**
     * Each EditText is passed to bd.a_2.a twice. One stream is mapped to the whitespace-only test
     * and the other to TextUtils.isEmpty. The four whitespace flags go straight to the view, and
     * all eight flags meet in allFilledFlag.
     */
    public void watchFields(EditText firstEt, EditText secondEt, EditText thirdEt, EditText fourthEt) {
        jf.f_2<CharSequence> firstObservable = bd.a_2.a(firstEt);
        jf.f_2<Boolean> firstValidation = firstObservable.map(AttachmentPresenter::isFirstTextEmpty);
        jf.f_2<CharSequence> secondObservable = bd.a_2.a(secondEt);
        jf.f_2<Boolean> secondValidation = secondObservable.map(AttachmentPresenter::isSecondTextEmpty);
        jf.f_2<CharSequence> thirdObservable = bd.a_2.a(thirdEt);
        jf.f_2<Boolean> thirdValidation = thirdObservable.map(AttachmentPresenter::isThirdTextEmpty);
        jf.f_2<CharSequence> fourthObservable = bd.a_2.a(fourthEt);
        jf.f_2<Boolean> fourthValidation = fourthObservable.map(AttachmentPresenter::isFourthTextEmpty);
        jf.f_2<CharSequence> anyObservable = bd.a_2.a(firstEt);
        jf.f_2<Boolean> anyFirstFlag = anyObservable.map(TextUtils::isEmpty);
        jf.f_2<CharSequence> anySecondObservable = bd.a_2.a(secondEt);
        jf.f_2<Boolean> anySecondFlag = anySecondObservable.map(TextUtils::isEmpty);
        jf.f_2<CharSequence> anyThirdObservable = bd.a_2.a(thirdEt);
        jf.f_2<Boolean> anyThirdFlag = anyThirdObservable.map(TextUtils::isEmpty);
        jf.f_2<CharSequence> anyFourthObservable = bd.a_2.a(fourthEt);
        jf.f_2<Boolean> anyFourthFlag = anyFourthObservable.map(TextUtils::isEmpty);
        // combineLatest emits only after all four flags have produced a value, then again whenever
        // any one changes.
        jf.f_2<Boolean> anyEmptyFlag = jf.f_2.combineLatest(anyFirstFlag, anySecondFlag, anyThirdFlag, anyFourthFlag,
                AttachmentPresenter::anyFieldEmpty);
        // Joins the four whitespace flags with anyEmptyFlag. The combined value is true only while
        // every field holds at least one non-space character.
        jf.f_2<Boolean> allFilledFlag = jf.f_2.combineLatest(firstValidation, secondValidation, thirdValidation, fourthValidation, anyEmptyFlag,
                AttachmentPresenter::allFieldsEmpty);
        Observer firstObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean empty) {

                // Gets the whitespace-only flag, so a completely empty field reports false here;
                // emptiness shows up only in the combined flag.
                getView().setFirstFieldEmpty(empty);

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        firstValidation.subscribe(firstObserver);
        Observer secondObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean empty) {

                getView().setSecondFieldEmpty(empty);

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        secondValidation.subscribe(secondObserver);
        Observer thirdObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean empty) {

                getView().setThirdFieldEmpty(empty);

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        thirdValidation.subscribe(thirdObserver);
        Observer fourthObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean empty) {

                getView().setFourthFieldEmpty(empty);

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        fourthValidation.subscribe(fourthObserver);
        // Receives allFilledFlag: true once all four fields have non-space content, false as soon
        // as one is emptied or left blank.
        Observer allFieldsObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean allEmpty) {

                getView().setAllFieldsFilled(allEmpty);

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        allFilledFlag.subscribe(allFieldsObserver);
    }

    /**
     * Requests the option list for reasonId with the stored token. Success goes to
     * onItemsResponse, and any request or parse failure goes to onStatusError.
     */
    public void loadFactors(int reasonId) {

        jf.f_2<String> request = this.getApi().getFactors(reasonId, getApi().getToken());

        jf.f_2<ApiResponse> mappedRequest = request.map(this::parseItems);
        // Request and parsing run on the io scheduler, and results are delivered on the ui
        // scheduler, so every view call in the handlers happens on the UI thread.
        jf.f_2<ApiResponse> background = mappedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<ApiResponse> scheduled = background.observeOn(this.getScheduler().ui());

        Disposable subscription = scheduled.subscribe(this::onItemsResponse, this::onStatusError);

        this.getCompositeSubscription().add(subscription);
    }

    private ApiResponse parseItems(String s) throws Exception {
        Gson gson = getGson();
        return gson.fromJson(s, ApiResponse.class);
    }

    /**
     * Uses the same first-element pattern as onPagesResponse: only the first PlatformGroup reaches
     * deliverItems, and an empty list reaches onItemsError.
     */
    private void onItemsResponse(ApiResponse apiResponse) throws Exception {

        if (apiResponse.getStatus()) {
            jf.f_2.just(apiResponse.getResult())
                    .flatMapIterable(AttachmentPresenter::toItemsIterable)
                    .firstOrError()
                    .subscribe(this::deliverItems, this::onItemsError)
                    .dispose();
        } else {
            getView().showError(apiResponse.getMessage());
        }
    }

    private static Iterable<PlatformGroup> toItemsIterable(List<PlatformGroup> list) throws Exception {
        return list;
    }

    /**
     * Takes the factor list from the first group's getAndroid() entry.
     */
    private void deliverItems(PlatformGroup platformGroup) throws Exception {
        List<FactorItem> items = platformGroup.getAndroid().getDataListExitFactor();
        this.getView().showItems(items);
    }

    private void onItemsError(Throwable e) throws Exception {
        this.getView().showError(R.string.msg_server_err);
    }

    /**
     * Error handler used by loadReasons, not by loadFactors.
     */
    private void onItemsFailure(Throwable e) throws Exception {
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    /**
     * Requests the reason list with the token. No progress dialog is shown, so neither handler
     * hides one.
     */
    public void loadReasons() {

        jf.f_2<String> request = this.getApi().getExitReasons(getApi().getToken());

        jf.f_2<ExitReasonResponse> mappedRequest = request.map(this::parsePages);
        jf.f_2<ExitReasonResponse> background = mappedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<ExitReasonResponse> scheduled = background.observeOn(this.getScheduler().ui());

        Disposable subscription = scheduled.subscribe(this::onPagesResponse, this::onItemsFailure);

        this.getCompositeSubscription().add(subscription);
    }

    private StatusResponse parseResult(String jsonBody) throws Exception {
        Gson gson = getGson();
        return gson.fromJson(jsonBody, StatusResponse.class);
    }

    /**
     * Hides progress before branching, so the dialog closes on both outcomes; a true status closes
     * the screen through finishScreen.
     */
    private void onActionResult(StatusResponse response) throws Exception {
        this.getView().hideDialogProgress();

        if (response.getStatus()) {
            this.getView().finishScreen();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Failure of postForm or its parsing; progress is hidden and the screen stays open.
     */
    private void onActionError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    /**
     * Shows progress, then sends the eight form values followed by the token, in this order, to
     * postForm. onActionResult or onActionError hides progress when the call ends.
     */
    public void submitForm(String location, int pageId, int actionType, String comment, String filePath,
                           String outcome, int incidentId, int factorId) {

        this.getView().showDialogProgress(R.string.msg_progress);

        jf.f_2<String> request = this.getApi().postForm(
                location, pageId, actionType, comment, filePath, outcome, incidentId, factorId, getApi().getToken()
        );

        jf.f_2<StatusResponse> parsedRequest = request.map(this::parseResult);
        jf.f_2<StatusResponse> background = parsedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<StatusResponse> foreground = background.observeOn(this.getScheduler().ui());

        Disposable subscription = foreground.subscribe(this::onActionResult, this::onActionError);

        this.getCompositeSubscription().add(subscription);
    }

    /**
     * First step of the file chain: fetch an upload URL for subDir under UploadPaths.signatureDir.
     * The file, both names and requestCode are captured in the lambdas and carried to every later
     * step. Progress stays up through upload, delayed download and count fetch, and is hidden only
     * on an error or in onCountResponse.
     */
    public void uploadFile(File uploadFile, String fileName, String subDir, int requestCode) {

        this.getView().showDialogProgress(R.string.msg_progress);

        jf.f_2<String> request = this.getApi().getUploadUrl(subDir, UploadPaths.signatureDir, getApi().getToken());

        jf.f_2<UploadResponse> parsedRequest = request.map(AttachmentPresenter::parseUploadResult);
        jf.f_2<UploadResponse> background = parsedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<UploadResponse> foreground = background.observeOn(this.getScheduler().ui());

        Disposable subscription = foreground.subscribe(
                resp -> AttachmentPresenter.this.onUploadResponse(uploadFile, fileName, subDir, requestCode, resp),
                this::onUploadError);

        this.getCompositeSubscription().add(subscription);
    }

    /**
     * Builds a new Gson instead of using getGson(), as parseUrl and parseDownloadInfo also do, so
     * any setup on the shared instance does not apply to these responses.
     */
    private static UploadResponse parseUploadResult(String jsonBody) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(jsonBody, UploadResponse.class);
    }

    /**
     * On success the first UploadItem moves the chain on, and an empty result list goes to
     * onSaveError. A false status hides progress and stops the chain.
     */
    private void onUploadResponse(File uploadFile, String fileName, String subDir, int requestCode, UploadResponse response) throws Exception {

        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(AttachmentPresenter::toFilesIterable)
                    .firstOrError()
                    .subscribe(item -> AttachmentPresenter.this.onUploadUrlResponse(uploadFile, fileName, subDir, requestCode, item),
                            this::onSaveError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private static Iterable<UploadItem> toFilesIterable(List<UploadItem> list) throws Exception {
        return list;
    }

    /**
     * Reached when the upload URL list is empty or the upload and scheduling step throws.
     */
    private void onSaveError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    /**
     * Failure of the upload URL request or its parsing.
     */
    private void onUploadError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    /**
     * Reads the target URL from the item's getAndroid().getInfo().
     */
    private void onUploadUrlResponse(File uploadFile, String fileName, String subDir, int requestCode, UploadItem uploadItem) throws Exception {
        String url = uploadItem.getAndroid().getInfo().getUrl();
        saveAndScheduleDownload(uploadFile, fileName, subDir, requestCode, url);
    }

    /**
     * Nothing here waits on a result from uploadToUrl; the download step runs on a fixed 1000 ms
     * timer posted to mainHandler.
     */
    private void saveAndScheduleDownload(File uploadFile, String fileName, String subDir, int requestCode, String fileUrl) {
        getApi().uploadToUrl(true, uploadFile, fileUrl);

        // Fetch the file back once the upload has had a moment to finish.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs only if detachView has not cleared mainHandler first.
                AttachmentPresenter.this.retryDownload(fileName, subDir, requestCode);
            }
        }, 1000);
    }

    /**
     * fileName is the local path and subDir the stored name (see ResignCreateActivity.uploadFile),
     * so they go in as downloadFile's directoryName and fileName.
     */
    private void retryDownload(String fileName, String subDir, int requestCode) {
        this.downloadFile(fileName, subDir, requestCode);
    }

    private static AttachmentResponse parseUrl(String jsonBody) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(jsonBody, AttachmentResponse.class);
    }

    /**
     * Last step of the chain: hides progress, then hands the first AttachmentPlatform to
     * deliverCount together with the requestCode that started uploadFile.
     */
    private void onCountResponse(int requestCode, AttachmentResponse countResponse) throws Exception {
        this.getView().hideDialogProgress();

        if (countResponse.getStatus()) {
            jf.f_2.just(countResponse.getResult())
                    .flatMapIterable(AttachmentPresenter::toRecordsIterable)
                    .firstOrError()
                    .subscribe(platform -> AttachmentPresenter.this.deliverCount(requestCode, platform),
                            this::onCountFailure)
                    .dispose();
        } else {
            getView().showError(countResponse.getMessage());
        }
    }

    private static Iterable<AttachmentPlatform> toRecordsIterable(List<AttachmentPlatform> list) throws Exception {
        return list;
    }

    /**
     * Passes the count along with requestCode, the value given to uploadFile, as showCount's id.
     */
    private void deliverCount(int requestCode, AttachmentPlatform attachmentPlatform) throws Exception {
        int count = attachmentPlatform.getAndroid().getData().getCount();
        getView().showCount(count, requestCode);
    }

    /**
     * Hides no progress because onCountResponse has already closed the dialog before this runs.
     */
    private void onCountFailure(Throwable e) throws Exception {
        String message = e.getLocalizedMessage();
        this.getView().showError(message);
    }

    /**
     * Only fileName enters the request path. directoryName and action are carried through to
     * saveDecodedFile and fetchFileUrl.
     */
    private void downloadFile(String directoryName, String fileName, int action) {
        String endpoint = UploadPaths.signatureDir;
        // The stored name is appended directly to signatureDir, with no separator added.
        String filePath = endpoint + fileName;
        jf.f_2<String> request = this.getApi().getFileContent(filePath, getApi().getToken());

        jf.f_2<MessageResponse> parsedRequest = request.map(AttachmentPresenter::parseDownloadInfo);
        jf.f_2<MessageResponse> background = parsedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<MessageResponse> foreground = background.observeOn(this.getScheduler().ui());

        Disposable subscription = foreground.subscribe(
                response -> AttachmentPresenter.this.onDownloadInfoResponse(directoryName, fileName, action, response),
                this::onDownloadInfoError);

        this.getCompositeSubscription().add(subscription);
    }

    private static MessageResponse parseDownloadInfo(String jsonBody) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(jsonBody, MessageResponse.class);
    }

    /**
     * A true status passes the first PlatformTarget to onDownloadSaved. A false status or an empty
     * list ends the chain with progress hidden.
     */
    private void onDownloadInfoResponse(String directoryName, String fileName, int action, MessageResponse downloadInfo) throws Exception {

        if (downloadInfo.getStatus()) {
            jf.f_2.just(downloadInfo.getResult())
                    .flatMapIterable(AttachmentPresenter::toOptionsIterable)
                    .firstOrError()
                    .subscribe(target -> AttachmentPresenter.this.onDownloadSaved(directoryName, fileName, action, target),
                            this::onDownloadError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(downloadInfo.getMessage());
        }
    }

    private static Iterable<PlatformTarget> toOptionsIterable(List<PlatformTarget> list) throws Exception {
        return list;
    }

    private void onDownloadInfoError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String message = e.getLocalizedMessage();
        this.getView().showError(message);
    }

    /**
     * The content string is treated as Base64 text and decoded in saveDecodedFile.
     */
    private void onDownloadSaved(String directoryName, String fileName, int action, PlatformTarget platformTarget) throws Exception {
        String base64 = platformTarget.getAndroid().getContent();
        saveDecodedFile(directoryName, fileName, action, base64);
    }

    /**
     * The decoded bytes are written to a File built from directoryName. fetchFileUrl runs only
     * when copyToFile reports success; a false result hides progress and shows an error.
     */
    private void saveDecodedFile(String directoryName, String fileName, int action, String base64) {
        File directory = new File(directoryName);
        // Base64.DEFAULT decodes the standard alphabet; malformed input makes Android's decode
        // throw IllegalArgumentException.
        byte[] decoded = Base64.decode(base64, Base64.DEFAULT);

        ByteSource source = ByteSource.wrap(decoded);
        boolean saved = FileHelper.copyToFile(source, directory);

        if (saved) {
            fetchFileUrl(fileName, action);
        } else {
            getView().hideDialogProgress();
            getView().showError(R.string.msg_server_err);
        }
    }

    /**
     * Queries attachment info for the stored name under signatureDir. action is the original
     * requestCode and is passed on to onCountResponse.
     */
    private void fetchFileUrl(String fileName, int action) {

        jf.f_2<String> request = this.getApi().getAttachmentInfo(fileName, UploadPaths.signatureDir, getApi().getToken());

        jf.f_2<AttachmentResponse> parsedRequest = request.map(AttachmentPresenter::parseUrl);
        jf.f_2<AttachmentResponse> background = parsedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<AttachmentResponse> foreground = background.observeOn(this.getScheduler().ui());

        Disposable subscription = foreground.subscribe(
                resp -> AttachmentPresenter.this.onCountResponse(action, resp),
                this::onUrlError);

        this.getCompositeSubscription().add(subscription);
    }

    private void onUrlError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String message = e.getLocalizedMessage();
        this.getView().showError(message);
    }

    /**
     * Used when the download result list is empty or onDownloadSaved throws.
     */
    private void onDownloadError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String message = e.getLocalizedMessage();
        this.getView().showError(message);
    }

    /**
     * Unlike the other requests, getArticles is called without the token. The progress shown here
     * is hidden in onListResponse or onListError.
     */
    public void loadInitialData() {

        this.getView().showDialogProgress(R.string.msg_progress);

        jf.f_2<String> request = this.getApi().getArticles();

        jf.f_2<ArticleResponse> parsedRequest = request.map(this::parseListResult);
        jf.f_2<ArticleResponse> background = parsedRequest.subscribeOn(this.getScheduler().io());
        jf.f_2<ArticleResponse> foreground = background.observeOn(this.getScheduler().ui());

        Disposable subscription = foreground.subscribe(this::onListResponse, this::onListError);

        this.getCompositeSubscription().add(subscription);
    }

    private ArticleResponse parseListResult(String s) throws Exception {
        Gson gson = getGson();
        return gson.fromJson(s, ArticleResponse.class);
    }

    /**
     * Hides progress before branching, so onListFailure, reached for an empty list, does not need
     * to hide it.
     */
    private void onListResponse(ArticleResponse articleResponse) throws Exception {
        this.getView().hideDialogProgress();

        if (articleResponse.getStatus()) {
            jf.f_2.just(articleResponse.getResult())
                    .flatMapIterable(AttachmentPresenter::toListIterable)
                    .firstOrError()
                    .subscribe(this::deliverList, this::onListFailure)
                    .dispose();
        } else {
            getView().showError(articleResponse.getMessage());
        }
    }

    private static Iterable<ArticleItem> toListIterable(List<ArticleItem> list) throws Exception {
        return list;
    }

    /**
     * Status code and content both come from the first item's getAndroid() entry and reach
     * showResult together.
     */
    private void deliverList(ArticleItem articleItem) throws Exception {
        int statusCode = articleItem.getAndroid().getStatusCode();
        String body = articleItem.getAndroid().getContent();
        this.getView().showResult(statusCode, body);
    }

    private void onListFailure(Throwable e) throws Exception {
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    private void onListError(Throwable e) throws Exception {
        this.getView().hideDialogProgress();
        String localizedMessage = e.getLocalizedMessage();
        this.getView().showError(localizedMessage);
    }

    /**
     * Removing with a null token drops every pending mainHandler callback, so a scheduled
     * retryDownload cannot start after the view is detached.
     */
    @Override
    public void detachView() {
        mainHandler.removeCallbacksAndMessages(null);
        super.detachView();
    }

    /**
     * Delegates straight to attachView.
     */
    public void takeView(AttachmentView o) {
        super.attachView(o);
    }

    /**
     * These getters read from getApi() on every call; nothing is cached in the presenter.
     */
    public String getLocation() {
        return getApi().getLocation();
    }

    public String getNikKtp() {
        return getApi().getNikKtp();
    }

    public String getPersonName() {
        return getApi().getPersonName();
    }

    public String getPosition() {
        return getApi().getPosition();
    }

    public String getUserId() {
        return getApi().getUserId();
    }

    public String getUsername() {
        return getApi().getUsername();
    }
}
