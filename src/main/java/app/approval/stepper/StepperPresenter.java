/*
 * Backs a multi-step employee form: it loads the current employee, submits step data as an
 * employee update or as a signed token, uploads attachments and looks up an area image, and
 * reports each outcome to a StepperView. Each public method builds an RxJava chain that subscribes
 * on one scheduler and delivers results on the Android main thread or on getScheduler().ui().
 * Private handlers there turn Gson-parsed replies into view calls. Handlers call getView()
 * directly, so a view must be attached between attachView and detachView.
 */
package app.approval.stepper;

import com.google.gson.Gson;
import com.stepstone.stepper.StepperLayout;

import app.config.AppDataFacade;
import app.config2.Employee;
import app.reply.StatusResponse;
import app.net.url.UrlResponse;
import app.util.ServiceLocator;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import jf.f_2;

import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;
import io.reactivex.BackpressureStrategy;

public class StepperPresenter extends BasePresenter<StepperView> {

    public StepperPresenter(AppDataFacade appDataFacade, DataManager dataManager,
                            DataStore dataStore, ServiceLocator serviceLocator,
                            Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attachView(StepperView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public String getUserId() {
        return getApi().getUserIdEaf();
    }

    private void onRequestLoaded(Employee object) throws Exception {
        getView().showSubmitResult(object);
    }

    private StatusResponse parseUploadResponse(String responseData) throws Throwable {
        return getGson().fromJson(responseData, StatusResponse.class);
    }

    private void showAttachmentFromResult(String uploadCode, Object result) throws Throwable {
        getView().showAttachmentUrl(uploadCode);
    }

    /**
     * Hides the dialog opened by uploadAttachment before branching, so it closes on both branches.
     * On a true status only the first result element is taken, through firstOrError, and the
     * attachment is shown; an error at that point reaches showErrorMessage. A false status shows
     * the server's message instead.
     */
    private void handleUploadResult(String uploadCode, StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2.p(response.getResult())
                    .o(StepperPresenter::toIterable)
                    .firstOrError()
                    .subscribe(result -> showAttachmentFromResult(uploadCode, result),
                            error -> showErrorMessage(error))
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private static Iterable toIterable(List values) throws Throwable {
        return values;
    }

    private void showErrorMessage(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Records the exception with Firebase Crashlytics before closing the dialog; no other handler
     * here does that.
     */
    private void handleUploadError(Throwable error) throws Throwable {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private void handleStepError(StepperLayout.OnNextClickedCallback callback, Throwable error) throws Exception {
        getView().hideStepProgress(callback);
        getView().showError(error.getLocalizedMessage());
    }

    private void onStepSubmitted(StepperLayout.OnNextClickedCallback callback) throws Exception {
        getView().showStepSubmitted(callback);
    }

    private StatusResponse parseResponse(String responseData) throws Throwable {
        return getGson().fromJson(responseData, StatusResponse.class);
    }

    /**
     * Outcome of submitEncodedRequest: a false status marks the step failed through callback and
     * then also shows the server's message.
     */
    private void handleStepResponse(StepperLayout.OnNextClickedCallback callback, StatusResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().showStepSuccess(callback);
        } else {
            getView().showStepError(callback);
            getView().showError(response.getMessage());
        }
    }

    private void handleSubmitError(StepperLayout.OnNextClickedCallback callback, Throwable error) throws Throwable {
        getView().showStepError(callback);
        getView().showError(error.getLocalizedMessage());
    }

    private UrlResponse parseListResponse(String responseData) throws Throwable {
        return getGson().fromJson(responseData, UrlResponse.class);
    }

    /**
     * areaPic is the vacancyType passed in by fetchPicInfo and goes back to the view unchanged. On
     * a true status only the first result entry's android URL is read.
     */
    private void handlePicResponse(String areaPic, UrlResponse response) throws Throwable {
        if (response.getStatus()) {
            getView().showPicName(response.getResult().get(0).getAndroid().getUrl(), areaPic);
        } else {
            // Placeholder name when the lookup reports no result
            getView().showPicName("404", areaPic);
        }
    }

    private static void ignoreError(Throwable error) throws Throwable {
    }

    /**
     * Integer.parseInt runs before any subscription, so a non-numeric id such as "12a" throws
     * NumberFormatException to the caller, while "42" requests employee 42. Load errors go to
     * ignoreLoadError, so on failure the view receives nothing.
     */
    public void loadVacancyDetail() {
        getSubscription().a(getApi()
                .getEmployee(Integer.parseInt(getApi().getUserIdEaf()))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onRequestLoaded,
                        StepperPresenter::ignoreLoadError));
    }

    private static void ignoreLoadError(Throwable error) throws Exception {
    }

    /**
     * Follows the same parseInt rule as loadVacancyDetail. The view hears of the result only
     * through doOnComplete and doOnError, because subscribe() gets no consumers; items are dropped
     * under backpressure.
     */
    public void submitStep(Employee object, StepperLayout.OnNextClickedCallback callback) {
        getSubscription().a(getApi()
                .updateEmployee(object, Integer.parseInt(getApi().getUserIdEaf()))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> onStepSubmitted(callback))
                .doOnError(error -> handleStepError(callback, error))
                .subscribe());
    }

    /**
     * Signs the caller's data into a compact HS256 JWS keyed by the UTF-8 bytes of a fixed string,
     * posts it with the API token, and judges the reply in handleStepResponse.
     */
    public void submitEncodedRequest(String data, StepperLayout.OnNextClickedCallback callback) {
        // The payload is sent as a signed token that expires after ten minutes
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The issue time is read before calendar.add, because add moves the same Calendar. At
        // 09:55, issueDate is 09:55 and expireDate is 10:05, and add carries over into the next
        // hour or past midnight.
        java.util.Date issueDate = calendar.getTime();
        calendar.add(Calendar.MINUTE, 10);
        java.util.Date expireDate = calendar.getTime();
        String jws = Jwts.builder()
                .setIssuer("https://auth.example")
                .setIssuedAt(issueDate)
                .setExpiration(expireDate)
                .claim("destination", "personal")
                .claim("data", data)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        getCompositeSubscription().a(getApi()
                .postEncodedData(jws, getApi().getTokenEaf())
                .q(this::parseResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleStepResponse(callback, response),
                        error -> handleSubmitError(callback, error)));
    }

    /**
     * The dialog opened here is closed by both handlers. contentType is not uploaded; it travels
     * to handleUploadResult as uploadCode.
     */
    public void uploadAttachment(File attachment, String description, String authId, String contentType) {
        getView().showDialogProgress(R.string.uploading_in_progress);
        getCompositeSubscription().a(getApi()
                .uploadAttachment(attachment, description, authId, getApi().getTokenEaf())
                .q(this::parseUploadResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleUploadResult(contentType, response),
                        this::handleUploadError));
    }

    /**
     * Only areaMapping and the token are sent; vacancyType just travels on to handlePicResponse.
     */
    public void fetchPicInfo(String areaMapping, String vacancyType) {
        getCompositeSubscription().a(getApi()
                .getAreaPic(areaMapping, getApi().getTokenEaf())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handlePicResponse(vacancyType, response),
                        StepperPresenter::ignoreError));
    }
}
