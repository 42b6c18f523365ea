/*
 * Connects an order screen to two kinds of data access. Task-detail records are counted, read and
 * written through getApi() on the app.provider.Services client scheduler, and remote endpoints are
 * called with the API token, with response bodies parsed by Gson on the io scheduler. Successful
 * reads deliver lists to OrderView on the main thread, failed reads fall back to showListEmpty,
 * and writes report through doOnComplete and doOnError side effects. The remote paths unwrap the
 * first result element before handing its inner list to the view. requestAccessData also builds an
 * HS256-signed token that carries the user id and the caller's data.
 */
package app.orders;

import net.pelnolia.mobile.R;
import android.os.Parcelable;

import app.api.model.ApiResponse;
import app.api.model.RecordList;
import app.config.AppDataFacade;
import app.config2.ApprovedRequest;
import app.config2.TaskDetail;
import task2.TaskItem;
import task2.TaskResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderPresenter(AppDataFacade appDataFacade, data.DataManager dataManager, store.DataStore dataStore, ServiceLocator locator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, locator, gson);
    }

    public void attach(OrderView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Blocks the calling thread until the first count arrives and returns it as an int. An empty
     * source makes blockingFirst throw NoSuchElementException.
     */
    public int getCount(int salesTarget) {
        return (int) getApi().countTaskDetails(salesTarget).blockingFirst();
    }

    /**
     * Same blocking read as getCount, but over all task details, with no target.
     */
    public int getTotalCount() {
        return (int) getApi().countAllTaskDetails().blockingFirst();
    }

    /**
     * Packs 32 fields into a TaskDetail and saves it, passing id again as a separate argument. The
     * constructor order differs from this signature: pa sits right after strDeliveryRateSKY and
     * before strSurgery, so keep both orders in step when adding fields. uri is not stored; it
     * only goes to showSaved once the save completes, and a failure shows showLoadFailed.
     */
    public void saveOrder(int id, int deliveryNo, String strWeek, String strDate, String referenceNo, int strCategory, int strOrder, String strName, int strQty, int strQtyBOm, String strUoM1, int numSchedule, int numQtyApprd, String strUoM, int strCategoryDescI, int strCategoryBankI, String strBillCode, int strCategoryCourseI, int strCategoryTypeI, int typeSky, int strDescSKY1, int strDescSKY, String strDetails, int numAttachment, int typeCourseSKY, int strDeliveryTypeSKY, int strDeliveryRateSKY, String strSurgery, String strGroup, String idSession, String attachment, int pa, Parcelable uri) {
        getSubscription().a(getApi().saveTaskDetail(new TaskDetail(
                        id, deliveryNo, strWeek, strDate, referenceNo, strCategory, strOrder, strName, strQty, strQtyBOm, strUoM1,
                        numSchedule, numQtyApprd, strUoM, strCategoryDescI, strCategoryBankI, strBillCode, strCategoryCourseI,
                        strCategoryTypeI, typeSky, strDescSKY1, strDescSKY, strDetails, numAttachment,
                        typeCourseSKY, strDeliveryTypeSKY, strDeliveryRateSKY, pa, strSurgery, strGroup, idSession, attachment),id)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> this.onSavedShown(uri))
                .doOnError(this::onSaveErrorShown)
                .subscribe());
    }

    private void onSavedShown(Parcelable uri) throws Exception {
        getView().showSaved(uri);
    }

    private void onSaveErrorShown(Throwable throwable) throws Exception {
        getView().showLoadFailed();
    }

    /**
     * Loads all details for id; success shows the list, and any failure shows the empty-list
     * state. loadByFilter, loadByQuery and loadByCategory follow the same path with other API
     * queries.
     */
    public void loadDetails(int id) {
        getSubscription().a(getApi().getTaskDetails(id)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onDetailsLoaded, this::onDetailsError));
    }

    private void onDetailsLoaded(List<TaskDetail> orders) throws Exception {
        getView().showOrders(orders);
    }

    private void onDetailsError(Throwable throwable) throws Exception {
        getView().showListEmpty();
    }

    /**
     * Narrows the query by the invoice date string, which is passed to the API unchanged.
     */
    public void loadByFilter(int id, String strInvoiceDate) {
        getSubscription().a(getApi().getTaskDetailsByFilter(id, strInvoiceDate)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onFilterLoaded, this::onFilterError));
    }

    private void onFilterLoaded(List<TaskDetail> list) throws Exception {
        getView().showOrders(list);
    }

    private void onFilterError(Throwable throwable) throws Exception {
        getView().showListEmpty();
    }

    /**
     * Narrows the query by the delivery date string instead.
     */
    public void loadByQuery(int id, String strDeliveryDate) {
        getSubscription().a(getApi().getTaskDetailsByQuery(id, strDeliveryDate)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onQueryLoaded, this::onQueryError));
    }

    private void onQueryLoaded(List<TaskDetail> albums) throws Exception {
        getView().showOrders(albums);
    }

    private void onQueryError(Throwable throwable) throws Exception {
        getView().showListEmpty();
    }

    public void loadByCategory(int id) {
        getSubscription().a(getApi().getTaskDetailsByCategory(id)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onCategoryLoaded, this::onCategoryError));
    }

    private void onCategoryLoaded(List<TaskDetail> photos) throws Exception {
        getView().showOrders(photos);
    }

    private void onCategoryError(Throwable throwable) throws Exception {
        getView().showListEmpty();
    }

    /**
     * Loads ApprovedRequest records for id and key and shows them through showPageItems rather
     * than showOrders.
     */
    public void loadByKey(int id, String key) {
        getSubscription().a(getApi().getApprovedRequests(id, key)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(this::onPageItems, this::onPageItemsError));
    }

    private void onPageItems(List<ApprovedRequest> list) throws Exception {
        getView().showPageItems(list);
    }

    private void onPageItemsError(Throwable throwable) throws Exception {
        getView().showListEmpty();
    }

    /**
     * Fetches remote tasks with a fixed first argument of 0 and the given str. A transport or
     * parse failure goes to onSaveFailed, which shows the load failure.
     */
    public void loadRemote(String str) {
        getCompositeSubscription().a(getApi().fetchTasks(0, str, getApi().getToken())
                .q(this::parseItemsResponse)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onItemsResponse, this::onSaveFailed));
    }

    private TaskResponse parseItemsResponse(String str) throws Throwable {
        return getGson().fromJson(str, TaskResponse.class);
    }

    /**
     * A true status takes the first TaskItem and shows the data of its Android section. An empty
     * result list makes firstOrError fail into onOrderFailed, and a false status shows the load
     * failure directly.
     */
    private void onItemsResponse(TaskResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(OrderPresenter::toIterable)
                    .firstOrError()
                    .subscribe(this::onOrderDetails, this::onOrderFailed)
                    .dispose();
        } else {
            getView().showLoadFailed();
        }
    }

    private static Iterable toIterable(List result) throws Throwable {
        return result;
    }

    private void onOrderDetails(TaskItem result) throws Throwable {
        getView().showOrderItems(result.getAndroid().getData());
    }

    private void onOrderFailed(Throwable e) throws Throwable {
        getView().showLoadFailed();
    }

    private void onSaveFailed(Throwable throwable) throws Throwable {
        getView().showLoadFailed();
    }

    /**
     * The value returned is the API's username.
     */
    public String getSessionToken() {
        return getApi().getUsername();
    }

    /**
     * Packs the fields the same way as saveOrder, with pa again placed after strDeliveryRateSKY,
     * but sends them to updateTaskDetail without the extra id and without a uri. Only a failure
     * reaches the view, through showLoadFailed.
     */
    public void updateOrder(int id, int deliveryNo, String strWeek, String strDate, String referenceNo, int strCategory, int strOrder, String strName, int strQty, int strQtyBOm, String strUoM1, int numSchedule, int numQtyApprd, String strUoM, int strCategoryDescI, int strCategoryBankI, String strBillCode, int strCategoryCourseI, int strCategoryTypeI, int typeSky, int strDescSKY1, int strDescSKY, String strDetails, int numAttachment, int typeCourseSKY, int strDeliveryTypeSKY, int strDeliveryRateSKY, String strSurgery, String strGroup, String idSession, String attachment, int pa) {
        getSubscription().a(getApi().updateTaskDetail(new TaskDetail(
                id, deliveryNo, strWeek, strDate, referenceNo, strCategory, strOrder, strName, strQty, strQtyBOm, strUoM1,
                numSchedule, numQtyApprd, strUoM, strCategoryDescI, strCategoryBankI, strBillCode, strCategoryCourseI,
                strCategoryTypeI, typeSky, strDescSKY1, strDescSKY, strDetails, numAttachment,
                typeCourseSKY, strDeliveryTypeSKY, strDeliveryRateSKY, pa, strSurgery, strGroup, idSession, attachment))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(OrderPresenter::onSaveSuccess)
                .doOnError(this::onSaveError)
                .subscribe());
    }

    private static void onSaveSuccess() throws Exception {

    }

    private void onSaveError(Throwable throwable) throws Exception {
        getView().showLoadFailed();

    }

    /**
     * Saves a new ApprovedRequest built from the six arguments in order. As with updateOrder, only
     * a failure produces a view call.
     */
    public void submitRequest(String title, int firstValue, int secondValue, String firstText, String secondText, String thirdText) {
        getSubscription().a(getApi().saveApprovedRequest(new ApprovedRequest(title, firstValue, secondValue, firstText, secondText, thirdText))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(OrderPresenter::onRequestSaved)
                .doOnError(this::onRequestSaveError)
                .subscribe());
    }

    private static void onRequestSaved() throws Exception {

    }

    private void onRequestSaveError(Throwable throwable) throws Exception {
        getView().showLoadFailed();

    }

    /**
     * Shows the view's dialog progress with the shared R.string.msg_progress text; hideProgress
     * hides it.
     */
    public void showProgress() {
        getView().showDialogProgress(R.string.msg_progress);
    }

    public void hideProgress() {
        getView().hideDialogProgress();
    }

    public void requestAccessData(String data, String value) {
        // The token is issued now. Calendar.add on DAY_OF_YEAR rolls over month and year ends, so
        // the expiry always falls one calendar day later.
        Calendar calendar = Calendar.getInstance();
        Date issueDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date expDate = calendar.getTime();
        // Signed token, valid for one day
        String jwt = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(issueDate)
                .setExpiration(expDate)
                .claim("user_id", getApi().getUserId())
                .claim("data", data)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8))
                .compact();

        // The signed token carries getApi().getUserId() and the data argument, and is sent with
        // value and the session token. The parsed ApiResponse is handled on the ui scheduler.
        getCompositeSubscription().a(getApi().requestAccess(jwt, value, getApi().getToken())
                .q(this::parseTokenResponse)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onPageResponse, this::onPageError));
    }

    private ApiResponse parseTokenResponse(String body) throws Throwable {
        return getGson().fromJson(body, ApiResponse.class);
    }

    /**
     * A true status shows the items of the first RecordList. Only the failure paths here hide the
     * dialog progress: a false status shows the server message, and an empty result shows the
     * error's localized message through showErrorMessage.
     */
    private void onPageResponse(ApiResponse response) throws Throwable {
        if (response.getStatus()) {
            f_2
                    .p(response.getResult())
                    .o(OrderPresenter::flattenPage)
                    .firstOrError()
                    .subscribe(this::onTokenResult, this::onPageLoadError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showErrorMessage(response.getMessage());
        }
    }

    private static Iterable flattenPage(List result) throws Throwable {
        return result;
    }

    private void onTokenResult(RecordList result) throws Throwable {
        getView().showStatuses(result.getItems());
    }

    private void onPageLoadError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showErrorMessage(e.getLocalizedMessage());
    }

    /**
     * A transport or parse failure uses the inherited showError rather than showErrorMessage.
     */
    private void onPageError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }
}
