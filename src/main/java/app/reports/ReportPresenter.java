/*
 * Drives the reports screen through a ReportView. It reads counts and the user name synchronously,
 * loads task detail lists, approved-request summaries, reports and filter entries, and saves or
 * submits task details and approved requests. The loaders and savers added to getSubscription()
 * run on the Services.getClient() scheduler and deliver on the Android main thread. fetchReports
 * and sendSignedRequest are added to getCompositeSubscription(); they decode a JSON string with
 * Gson on getScheduler().io() and handle it on getScheduler().ui(). Each subscribed stream becomes
 * a Flowable with a drop strategy before scheduling. All results reach the screen through
 * getView(), the view set by bindView.
 */
package app.reports;

import android.os.Parcelable;

import app.api.model.ApiResponse;
import app.api.model.RecordList;

import app.config.AppDataFacade;

import app.config2.ApprovedRequest;
import app.config2.TaskDetail;

import data.DataManager;


import task2.TaskItem;
import task2.TaskResponse;

import app.provider.Services;



import store.DataStore;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class ReportPresenter extends BasePresenter<ReportView> {

    public ReportPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }


    /**
     * Shows the blocking progress dialog with the app_label string; hideLoading removes it.
     */
    public void showLoading() {
        getView().showDialogProgress(R.string.app_label);
    }

    public void bindView(ReportView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * getCountByType and getTotalCount both block the caller until the API's count stream emits
     * its first value.
     */
    public int getCountByType(int type) {
        return getApi().countByType(type).blockingFirst();
    }

    public int getTotalCount() {
        return getApi().countTotal().blockingFirst();
    }

    public String getUserName() {
        return getApi().getUsername();
    }

    public void hideLoading() {
        getView().hideDialogProgress();
    }

    private void onTypeItemsLoaded(List<TaskDetail> details) throws Exception {
        getView().showItems(details);
    }

    private void onTypeItemsFailed(Throwable throwable) throws Exception {
        getView().showLoadFailure();
    }

    private void onQueryItemsLoaded(List<TaskDetail> details) throws Exception {
        getView().showItems(details);
    }

    private void onQueryItemsFailed(Throwable throwable) throws Exception {
        getView().showLoadFailure();
    }

    private void onHistoryLoaded(List<TaskDetail> details) throws Exception {
        getView().showItems(details);
    }

    private void onHistoryFailed(Throwable throwable) throws Exception {
        getView().showLoadFailure();
    }

    private void onDetailsLoaded(List<TaskDetail> details) throws Exception {
        getView().showItems(details);
    }

    private void onDetailsFailed(Throwable throwable) throws Exception {
        getView().showLoadFailure();
    }

    public void loadItemsByType(int type) {
        // The API stream becomes a Flowable that drops items the subscriber cannot yet take. It is
        // subscribed on the Services.getClient() scheduler and delivered on the main thread. The
        // next three loaders repeat this pattern with other endpoints.
        getSubscription().add(getApi().getItemsByType(type)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .subscribe(this::onTypeItemsLoaded, this::onTypeItemsFailed)
        );
    }

    /**
     * The type, query, history and details loaders all end in showItems, so the view cannot tell
     * which request filled the list; each of their failures shows the load-failure state.
     */
    public void loadItemsByQuery(int type, String query) {
        getSubscription().add(getApi().getItemsByQuery(type, query)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onQueryItemsLoaded, this::onQueryItemsFailed));
    }

    public void loadHistoryByQuery(int type, String query) {
        getSubscription().add(getApi().getHistoryByQuery(type, query)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onHistoryLoaded, this::onHistoryFailed));
    }

    public void loadDetails(int id) {
        getSubscription().add(getApi().getDetails(id)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onDetailsLoaded, this::onDetailsFailed));
    }

    /**
     * Same scheduling as the loaders above, but the result is a list of ApprovedRequest objects
     * and is shown through showSummaries.
     */
    public void loadFilteredItems(int type, String query) {
        getSubscription().add(getApi().getFilteredItems(type, query)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onFilteredLoaded, this::onFilteredFailed));
    }

    private void onFilteredLoaded(List<ApprovedRequest> approvedRequestList) throws Exception {
        getView().showSummaries(approvedRequestList);
    }

    private void onFilteredFailed(Throwable throwable) throws Exception {
        getView().showLoadFailure();
    }

    /**
     * Receives only the first TaskItem of the decoded result list and shows its Android data as
     * detail entries.
     */
    private void onReportsFetched(TaskItem response) throws Throwable {

        getView().showDetails(response.getAndroid().getData());
    }


    private void onSaveComplete() throws Exception {
    }

    private void onSaveError(Throwable throwable) throws Exception {

    }


    private void onFetchFailed(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }

    /**
     * Always sends offset 0 together with the stored token. A failed request or a failed Gson
     * decode reaches onFetchFailed and shows the empty state.
     */
    public void fetchReports(String query) {
        getCompositeSubscription().add(getApi().getReports(0, query, getApi().getToken())
                        .map(response -> decodeListResult(response))
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleListResult, this::onFetchFailed)
        );
    }

    private void handleListResult(TaskResponse response) throws Throwable {
        if (response.getStatus()) {
            // The result list goes through asIterable, and only its first element reaches
            // onReportsFetched. If that step fails, onSaveFailed shows the empty state.
            jf.f_2.just(response.getResult()).flatMapIterable(this::asIterable).firstOrError().subscribe(this::onReportsFetched, this::onSaveFailed).dispose();
        } else {
            getView().showEmptyState();
        }
    }

    private TaskResponse decodeListResult(String response) throws Throwable {
        return getGson().fromJson(response, TaskResponse.class);
    }

    private Iterable asIterable(List o) throws Throwable {
        return o;
    }

    private void onSaveFailed(Throwable throwable) throws Throwable {
        getView().showEmptyState();
    }


    /**
     * Builds a TaskDetail from the form fields and sends it with saveTaskDetail. Emitted items are
     * ignored. On error, onSaveError runs first, then the subscriber shows the load-failure state.
     */
    public void saveReport(int idTask, int idTaskDetail, String cChar1, String cChar2, String cChar3, int cInt1,
                           int cInt2, String cText1, int cInt3, int cInt4, String cText2, int cInt5, int cInt6,
                           String cText3, int cInt7, int cInt8, String cText4, int cInt9, int cInt10,
                           int cInt11, int cInt12, int cInt13, String cText5, int cInt14, int cInt15,
                           int cInt16, int cInt17, String cChar4, String cChar5, String cChar6, String cChar7,
                           int cInt18) {

        // TaskDetail's constructor takes cInt18 before cChar4 to cChar7, so the argument order
        // differs from this method's parameter order; keep both in step when adding fields.
        getSubscription().add(getApi().saveTaskDetail(new TaskDetail(idTask, idTaskDetail, cChar1, cChar2, cChar3, cInt1, cInt2, cText1, cInt3, cInt4, cText2, cInt5, cInt6, cText3,
                cInt7, cInt8, cText4, cInt9, cInt10, cInt11, cInt12, cInt13, cText5,
                cInt14, cInt15, cInt16, cInt17, cInt18, cChar4, cChar5, cChar6, cChar7))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(this::onSaveComplete)
                .doOnError(this::onSaveError)
                .subscribe(item -> { }, throwable -> getView().showLoadFailure()));
    }

    /**
     * Sends an ApprovedRequest built from the six arguments. The token argument goes into the
     * request object; unlike fetchReports, this method does not read the stored token. Any error
     * shows the load-failure state.
     */
    public void saveDraft(String creator, int detailMasterId, int taskDetailType, String object,
                          String key, String token) {

        getSubscription().add(getApi().saveApprovedRequest(new ApprovedRequest(creator, detailMasterId, taskDetailType, object, key, token))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(ReportPresenter::onDetailSaveComplete)
                .doOnError(ReportPresenter::onDetailSaveError)
                .subscribe(item -> { }, throwable -> getView().showLoadFailure()));
    }


    private static void onDetailSaveComplete() throws Exception {
    }

    private static void onDetailSaveError(Throwable throwable) throws Exception {

    }


    /**
     * Signs data into a compact JWS, posts it to endpoint with the stored token, and shows the
     * filter entries from the reply.
     */
    public void sendSignedRequest(String data, String endpoint) {
        String postUrl = "https://issuer.example";

        Calendar now = Calendar.getInstance();

        Date signingDate = now.getTime();

        // Adds one calendar day to the same Calendar after the issue time has been read. A token
        // issued at 09:30 therefore expires at 09:30 the next day, and the last day of a year
        // rolls into the next year.
        now.add(Calendar.DAY_OF_YEAR, 1);
        Date expiryDate = now.getTime();

        String secretKey = "YOUR_JWT_SIGNING_KEY";
        // The issuer, issue and expiry times, the user id and the caller's data are signed with
        // HS256, using the UTF-8 bytes of secretKey as the HMAC key. compact() returns the
        // dot-separated header.payload.signature string.
        String jws = Jwts.builder()
                .setIssuer(postUrl)
                .setIssuedAt(signingDate)
                .setExpiration(expiryDate)
                .claim("user_id", getApi().getUserId())
                .claim("data", data)
                .signWith(
                        SignatureAlgorithm.HS256,
                        secretKey.getBytes(StandardCharsets.UTF_8)
                ).compact();

        // The reply is decoded into an ApiResponse on the io scheduler and handled on the ui
        // scheduler. Request or decode failures go to handleGenericError.
        getCompositeSubscription().add(getApi().postSignedData(jws, endpoint, getApi().getToken())
                        .map(this::decodeDetailResult)
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleDetailResult, this::handleGenericError)
        );

    }

    private ApiResponse decodeDetailResult(String response) throws Throwable {
        return getGson().fromJson(response, ApiResponse.class);
    }

    private void handleDetailResult(ApiResponse response) throws Throwable {
        if (response.getStatus()) {
            // The error lambda captures response, so if the first-element step fails, the server's
            // message from this same response is still shown.
            jf.f_2.just(response.getResult()).flatMapIterable(this::asIterableItems).firstOrError().subscribe(this::onSummariesFetched, e -> handleListError(response, e)).dispose();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(response.getMessage());
        }
    }

    private Iterable asIterableItems(List o) throws Throwable {
        return o;
    }

    private void onSummariesFetched(RecordList response) throws Throwable {
        getView().showFilters(response.getItems());
    }

    /**
     * Ignores the throwable and shows the server message carried by response.
     */
    private void handleListError(ApiResponse response, Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showMessage(response.getMessage());
    }

    /**
     * Used when no ApiResponse exists, as after a transport or decode failure, so the exception's
     * localized message is shown instead.
     */
    private void handleGenericError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * Sends the same TaskDetail as saveReport, plus idTask as a separate argument. Completion
     * hands the caller's parcelable back to the view through showResult. An error shows the empty
     * state through onSubmitFailed, which is why the subscriber's own handlers do nothing.
     */
    public void submitReport(int idTask, int idTaskDetail, String cChar1, String cChar2, String cChar3, int cInt1,
                             int cInt2, String cText1, int cInt3, int cInt4, String cText2, int cInt5, int cInt6,
                             String cText3, int cInt7, int cInt8, String cText4, int cInt9, int cInt10,
                             int cInt11, int cInt12, int cInt13, String cText5, int cInt14, int cInt15,
                             int cInt16, int cInt17, String cChar4, String cChar5, String cChar6, String cChar7,
                             int cInt18, Parcelable parcelable) {

        getSubscription().add(getApi().submitTaskDetail(new TaskDetail(idTask, idTaskDetail, cChar1, cChar2, cChar3, cInt1, cInt2, cText1, cInt3, cInt4, cText2, cInt5, cInt6, cText3,
                                cInt7, cInt8, cText4, cInt9, cInt10, cInt11, cInt12, cInt13, cText5,
                                cInt14, cInt15, cInt16, cInt17, cInt18, cChar4, cChar5, cChar6, cChar7), idTask
                        )
                        .toFlowable(BackpressureStrategy.DROP)
                        .subscribeOn(Services.getClient())
                        .observeOn(scheduling.AndroidSchedulers.mainThread())
                        .doOnComplete(() -> notifyResult(parcelable))
                        .doOnError(this::onSubmitFailed)
                        .subscribe(item -> { }, throwable -> { }));
    }

    private void notifyResult(Parcelable parcelable) throws Exception {
        getView().showResult(parcelable);
    }

    private void onSubmitFailed(Throwable throwable) throws Exception {
        getView().showEmptyState();
    }

}
