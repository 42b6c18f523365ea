package approvaldetail;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import app.config.AppDataFacade;

import app.util.ServiceLocator;

import approval.StatusResponse;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import voucher.ApiResponse;
import voucher.ResponseData;
import voucher.VoucherGroup;

/**
 * Loads one grab voucher request for approval and sends the approver's decision on its lines.
 */
public class VoucherDetailPresenter extends BasePresenter<VoucherDetailView> {

    public VoucherDetailPresenter(AppDataFacade api, DataManager dataManager, DataStore dataStore,
                                  ServiceLocator scheduler, Gson gson) {
        super(api, dataManager, dataStore, scheduler, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The approver's stored position decides which approver rows the screen shows.
     */
    public void loadApprovers() {
        getView().setPosition(getApi().getPosition());
    }

    /**
     * Only the first result entry is shown: its lines, the role the approver sees it as, and the
     * project with its team leader, project manager and senior project manager.
     */
    public void loadVoucher(String voucherId) {
        getCompositeSubscription().add(getApi().getGrabVoucherDetail(voucherId, getApi().getToken())
                .map(this::parseVoucher)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onVoucherLoaded, this::onLoadError));
    }

    private ApiResponse parseVoucher(String json) throws Throwable {
        return getGson().fromJson(json, ApiResponse.class);
    }

    private void onVoucherLoaded(ApiResponse response) throws Throwable {
        if (response.getSuccess()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(VoucherDetailPresenter::toIterable)
                    .firstOrError()
                    .subscribe(this::showVoucher, this::onLoadError)
                    .dispose();
        } else {
            getView().showError();
        }
    }

    private static Iterable toIterable(List items) throws Throwable {
        return items;
    }

    private void showVoucher(ResponseData data) throws Throwable {
        VoucherGroup group = data.getData();
        getView().showVoucherDetail(group.getVouchers(), group.getViewAs(), group.getTeamLeader(),
                group.getCode(), group.getName(), group.getProjectManager(), group.getSeniorProjectManager());
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        getView().showError();
    }

    /**
     * Sends every line's choice, keyed by line id, as JSON with the overall decision and the
     * project code. newVoucher tells the screen to redraw the lines after an accept-all.
     */
    public void submitApproval(String voucherId, boolean status, HashMap<String, Boolean> approval,
                               boolean newVoucher, String projectCode) {
        getView().showDialogProgress(net.pelnolia.mobile.R.string.progress_wait);
        getCompositeSubscription().add(getApi().approveGrabVoucher(voucherId, status,
                        getGson().toJson(approval), projectCode, getApi().getToken())
                .map(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onSubmitted(response, newVoucher), this::onSubmitError));
    }

    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onSubmitted(StatusResponse response, boolean newVoucher) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onCompleted(newVoucher);
        } else {
            getView().onError();
        }
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().onError();
    }

    /**
     * Marks the notification that opened the screen as read; the reply is not used.
     */
    public void markNotificationRead(int notifId) {
        getCompositeSubscription().add(getApi().markNotificationRead(notifId, getApi().getToken())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(VoucherDetailPresenter::ignore, VoucherDetailPresenter::ignore));
    }

    private static void ignore(Object o) throws Throwable {
    }
}
