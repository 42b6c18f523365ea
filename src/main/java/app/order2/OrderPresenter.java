/*
 * Drives the order screen. It loads saved groups, two dropdown lists and task search details,
 * saves dropdown items and location logs, and answers count queries synchronously. Most requests
 * run on the Services client scheduler, deliver on the Android main thread and are registered with
 * getSubscription(). The task search instead uses the base presenter's io and ui schedulers and
 * its composite subscription. Progress dialogs opened by the list loads are closed on both success
 * and error, and the count getters block their caller until the api emits.
 */
package app.order2;

import app.config.AppDataFacade;
import app.config2.DropdownItem;
import app.config2.LocationLog;
import app.task.upload.TaskResponse;
import app.task.upload.TaskResult;
import app.util.DateUtils;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;


import java.util.List;
import java.util.TimeZone;


import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;


import app.provider.Services;

import store.DataStore;
import io.reactivex.BackpressureStrategy;

@SuppressWarnings("ALL")
public class OrderPresenter extends BasePresenter<OrderView> {

    /**
     * Loads the saved groups for requestId. DROP discards items the subscriber is not ready for,
     * and results arrive on the main thread.
     */
    public void loadDetail(int requestId) {

        OrderPresenter owner = this;

        getSubscription().add(getApi().getSurveyGroups(requestId)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(owner::onListReceived, owner::onItemsError));
    }

    /**
     * Blocks the calling thread until the api emits its first value, then narrows it to int. A
     * source that completes without emitting makes blockingFirst throw NoSuchElementException. The
     * other count getters below work the same way.
     */
    public int getDeliveredCount(int position) {
        return (int) getApi().getDeliveredCount(position).blockingFirst();
    }

    public int getReturnCount(int position) {
        return (int) getApi().getReturnCount(position).blockingFirst();
    }

    public int getStockCount(int position) {
        return (int) getApi().getStockCount(position).blockingFirst();
    }

    public int getSoldCount(int position) {
        return (int) getApi().getSoldCount(position).blockingFirst();
    }

    public int getPendingCount(int position) {
        return (int) getApi().getPendingCount(position).blockingFirst();
    }

    public int getMaxCount(int transferId) {
        return (int) getApi().getMaxCount(transferId).blockingFirst();
    }

    public void submitOrder(int warehouseId,
            int warehouseOrderId,
            final String warehouse,
            final String requestNo,
            final String pickDate,
            final String locationFrom,
            final String locationTo,
            final int storeId,
            final int storeOrderId,
            final String storeName,
            final int productId,
            final int productOrderId,
            final String productName,
            final int deliveredQty,
            final int stockQty,
            String productCode,
            final int barcode,
            final int brand,
            final String section,
            final int qty,
            final int statusId,
            final String statusName,
            final String warehouseName,
            final String storeCode,
            final int price,
            final String createdDate,
            final int createdBy,
            final int localStrId,
            final int flag,
            final int replenishStrId,
            final String topProduct,
            final String action,
            final String requestMode,
            final String pickTime,
            final int answerBy,
            final int issuedTo,
            final String issuedToName,
            final int successFlag,
            final int statusFlag) {

        // The arguments go to the DropdownItem constructor in the order received. Because an
        // onError consumer is supplied, a failure stops after the doOnError hook instead of
        // reaching RxJava's global handler, and the view is told neither of success nor of
        // failure.
        getSubscription().add(getApi().saveDropdownItem(new DropdownItem(warehouseId, warehouseOrderId, warehouse, requestNo, pickDate, locationFrom, locationTo, storeId, storeOrderId, storeName, productId, productOrderId, productName, deliveredQty, stockQty, productCode, barcode, brand, section, qty, statusId, statusName, warehouseName, storeCode, price, createdDate, createdBy, localStrId, flag, replenishStrId, topProduct, action, requestMode, pickTime, answerBy, issuedTo, issuedToName, successFlag, statusFlag))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(OrderPresenter::onOrderSaved)
                .doOnError(OrderPresenter::onOrderError)
                .subscribe(item -> { }, error -> { }));
    }

    private void onItemsError(Throwable e) throws Exception {
        getView().showItemsError();
    }

    private static void onOrderSaved() throws Exception {
    }

    private static void onOrderError(Throwable e) throws Exception {

    }

    private void onListReceived(List list) throws Exception {

        // An empty list shows nothing and reports no error; only a non-empty list reaches the
        // view.
        if (list.size() > 0) {
            // An exception thrown by showSavedItems becomes the view's items error instead of
            // escaping the subscriber.
            try {
                getView().showSavedItems(list);
            } catch (Exception e) {
                onItemsError(e);
            }
        }
    }

    public void loadFirstList(String user) {
        // The dialog opened here is closed by onFirstListLoaded or onFirstError, whichever runs.
        getView().showDialogProgress(R.string.loading);

        OrderPresenter owner = this;

        // user must parse as a decimal int. Otherwise parseInt throws NumberFormatException here,
        // before any request is made and after the dialog is shown.
        getSubscription().add(getApi().getFirstList(Integer.parseInt(user))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(owner::onFirstListLoaded, owner::onFirstError));
    }

    private void onFirstListLoaded(List list) throws Exception {

        getView().hideDialogProgress();
        getView().showFirstList(list);
    }

    private void onFirstError(Throwable e) throws Exception {
        // An error only closes the dialog; the view gets no error message.
        getView().hideDialogProgress();
    }

    public void loadSecondList(String id) {
        // Same shape as loadFirstList: id must parse as an int, and onSecondListLoaded or
        // onSecondError closes the dialog.
        getView().showDialogProgress(R.string.loading);

        OrderPresenter owner = this;

        getSubscription().add(getApi().getSecondList(Integer.parseInt(id))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe(owner::onSecondListLoaded, owner::onSecondError));
    }

    private void onSecondListLoaded(List list) throws Exception {

        getView().hideDialogProgress();
        getView().showSecondList(list);
    }

    private void onSecondError(Throwable e) throws Exception {
        getView().hideDialogProgress();
    }

    public void submitForm(String username, String userType, String additionalItem, String locId, String locTimeStamp) {

        // The log combines the api's user id, the caller's strings, the device's default time-zone
        // ID, the given timestamp and today's date from DateUtils; its last two constructor fields
        // are null. As in submitOrder, failures end in empty handlers and the view is not
        // notified.
        getSubscription().add(getApi().saveLocationLog(
                new LocationLog(
                        getApi().getUserId(),
                        username,
                        userType,
                        additionalItem,
                        TimeZone.getDefault().getID(),
                        locTimeStamp,
                        DateUtils.todayDate(),
                        null, null))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(OrderPresenter::onSubmitStarted)
                .doOnError(OrderPresenter::onSubmitFailure)
                .subscribe(item -> { }, error -> { }));
    }

    private static void onSubmitStarted() throws Exception {
    }

    private static void onSubmitFailure(Throwable e) throws Exception {

    }

    public void loadTaskDetails(String keyword) {

        OrderPresenter owner = this;

        // Unlike the loads above, this search uses the base presenter's io/ui schedulers and
        // composite subscription. The keyword and api token go to searchTasks, and parsing happens
        // before observeOn.
        getCompositeSubscription().add(getApi().searchTasks(keyword, getApi().getToken())
                .map(owner::parseResponse)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(owner::onResponseReceived, owner::onLoadError));
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    private TaskResponse parseResponse(String body) throws Throwable {
        return getGson().fromJson(body, TaskResponse.class);
    }

    private void onResponseReceived(TaskResponse response) throws Throwable {

        if (response.getStatus()) {

            OrderPresenter owner = this;

            // Only the first result is shown. An empty result list makes firstOrError fail, which
            // ends in showLoadError.
            jf.f_2.just(response.getResults())
                    .flatMapIterable(OrderPresenter::toIterable)
                    .firstOrError()
                    .subscribe(owner::onDetailsLoaded, owner::onDetailsError)
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private void onDetailsLoaded(TaskResult detail) throws Throwable {
        getView().showDetails(detail.getPlatform().getTasks());
    }

    private void onDetailsError(Throwable e) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Blocks like the count getters above, passing both strings to the api's countMatches.
     */
    public int countMatches(String item1, String item2) {
        return (int) getApi().countMatches(item1, item2).blockingFirst();
    }

    public void hideProgress() {
        getView().hideDialogProgress();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Despite the method name, returns the api's username.
     */
    public String getOrderToken() {
        return getApi().getUsername();
    }

    /**
     * Opens the dialog with the saving text; hideProgress closes whichever dialog is showing.
     */
    public void showProgress() {
        getView().showDialogProgress(R.string.saving);
    }

    public void attach(OrderView view) {
        super.attachView(view);
    }

    public OrderPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
            ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

}
