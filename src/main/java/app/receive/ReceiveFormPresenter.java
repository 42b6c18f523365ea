/*
 * Loads request status and receiving items for one request and sends status updates, each as an
 * API call run on the io scheduler whose JSON string is parsed with the shared Gson and handled on
 * the ui scheduler. Both submit methods call updateRequestStatus and differ only in the code they
 * pass, an empty string or kode, and in their success callback. Both list loads take the first
 * entry of the parsed result when the status flag is true and report every other outcome through
 * onFailure.
 */
package app.receive;

import com.google.gson.Gson;

import app.util.ServiceLocator;
import app.config.AppDataFacade;

import java.util.List;


import data.DataManager;
import store.DataStore;

import app.reply.StatusResponse;

import requeststatus.ItemDetailResponse;
import requeststatus.ItemListResponse;

import receiving.ReceiveDetailResponse;
import receiving.ReceiveListResponse;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

public class ReceiveFormPresenter extends BasePresenter<ReceiveFormView> {

    public ReceiveFormPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator,gson);
    }

    public void bindView(ReceiveFormView view) {
        super.attachView(view);
    }


    private StatusResponse fetchSubmitResult(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    /**
     * Progress is hidden on every outcome; a false status shows the server's message through
     * showError.
     */
    private void handleSubmit(StatusResponse submitResponse) throws Throwable {
        getView().hideDialogProgress();
        if (submitResponse.getStatus()) {
            getView().onRequestSent();
        } else {
            getView().showError(submitResponse.getMessage());
        }
    }

    private void handleSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Sends an empty string as the third argument, where submitStatus sends its kode; success ends
     * in onRequestSent.
     */
    public void submitRequest(String requestNo, String remark){
        getView().showDialogProgress(R.string.label_please_wait);
        getCompositeSubscription().add(getApi().updateRequestStatus(
                requestNo, remark, "", getApi().getToken())
                .map(this::fetchSubmitResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleSubmit, this::handleSubmitError));
    }

    /**
     * Returns the raw List unchanged so flatMapIterable can expand the status results.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    private StatusResponse fetchDetailResult(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    // The detail response is not used.
    private static void onDetailSuccess(StatusResponse detailResponse) throws Throwable {
    }

    private static void onDetailError(Throwable throwable) throws Throwable {
    }

    public void loadDetail(int requestNo){
        getCompositeSubscription().add(getApi().getRequestDetail(
                requestNo, getApi().getToken())
                .map(this::fetchDetailResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(ReceiveFormPresenter::onDetailSuccess, ReceiveFormPresenter::onDetailError));
    }

    /**
     * Receives the first parsed entry of loadStatus and shows its data as the status.
     */
    private void handleDetail(ItemDetailResponse itemDetailResponse) throws Throwable {
        getView().showStatus(itemDetailResponse.getData());
    }

    private void handleDetailError(Throwable throwable) throws Throwable {
        getView().onFailure();
    }

    private ItemListResponse fetchList(String data) throws Throwable {
        return getGson().fromJson(data, ItemListResponse.class);
    }

    /**
     * A true status sends the first result entry to handleDetail, with errors to
     * handleDetailError; the inner subscription is disposed right away, and a false status reports
     * onFailure.
     */
    private void handleItemList(ItemListResponse itemResponse) throws Throwable {
        if (itemResponse.getStatus()) {
            jf.f_2.just(itemResponse.getResult())
                    .flatMapIterable(ReceiveFormPresenter::toIterable)
                    .first()
                    .subscribe(this::handleDetail, this::handleDetailError)
                    .dispose();
        } else {
            getView().onFailure();
        }
    }

    private void handleItemListError(Throwable throwable) throws Throwable {
        getView().onFailure();
    }

    /**
     * Results go through handleItemList; network or parse failures end in onFailure through
     * handleItemListError.
     */
    public void loadStatus(String requestNo){
        getCompositeSubscription().add(getApi().getRequestStatus(
                requestNo, getApi().getToken())
                .map(this::fetchList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleItemList, this::handleItemListError));
    }

    /**
     * Same unchanged return as toIterable, used by the receive list.
     */
    private static Iterable toIterable2(List list) throws Throwable {
        return list;
    }

    private ReceiveListResponse fetchReceive(String data) throws Throwable {
        return getGson().fromJson(data, ReceiveListResponse.class);
    }

    /**
     * Mirrors handleItemList for receiving data: the first result entry goes to
     * handleReceiveDetail, and a false status or any error ends in onFailure.
     */
    private void handleReceiveList(ReceiveListResponse receiveListResponse) throws Throwable {
        if (receiveListResponse.getStatus()) {
            jf.f_2.just(receiveListResponse.getResult())
                    .flatMapIterable(ReceiveFormPresenter::toIterable2)
                    .first()
                    .subscribe(this::handleReceiveDetail, this::handleReceiveError)
                    .dispose();
        } else {
            getView().onFailure();
        }
    }

    /**
     * Shows the data of the first receive entry.
     */
    private void handleReceiveDetail(ReceiveDetailResponse receiveDetail) {
        getView().showReceiveDetail(receiveDetail.getData());
    }

    private void handleReceiveError(Throwable throwable) throws Throwable {
        getView().onFailure();
    }

    /**
     * Receives failures of the loadItems call or its parsing, not of a status update.
     */
    private void handleStatusError(Throwable throwable) throws Throwable {
        getView().onFailure();
    }

    /**
     * Loads receiving items for a request number; results go to handleReceiveList.
     */
    public void loadItems(String requestNo){
        getCompositeSubscription().add(getApi().getReceiveItems(
                requestNo, getApi().getToken())
                .map(this::fetchReceive)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleReceiveList, this::handleStatusError));
    }

    private StatusResponse fetchStatusResult(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    /**
     * Like handleSubmit but signals onStatusUpdated on success.
     */
    private void handleSubmitResult(StatusResponse submitResponse) throws Throwable {
        getView().hideDialogProgress();
        if (submitResponse.getStatus()) {
            getView().onStatusUpdated();
        } else {
            getView().showError(submitResponse.getMessage());
        }
    }

    private void handleSubmitFailure(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * kode is passed unchanged as the third argument of updateRequestStatus.
     */
    public void submitStatus(String requestNo, String remark, String kode){
        getView().showDialogProgress(R.string.label_please_wait);
        getCompositeSubscription().add(getApi().updateRequestStatus(
                requestNo, remark, kode, getApi().getToken())
                .map(this::fetchStatusResult)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleSubmitResult, this::handleSubmitFailure));
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
