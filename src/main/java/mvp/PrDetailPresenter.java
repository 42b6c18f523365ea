package mvp;

import app.config.AppDataFacade;
import app.purchaserequest.ApiResponse;
import app.purchaserequest.PlatformResult;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

/**
 * One purchase request waiting for the user's decision: loads it with its lines, vendor and the
 * user's approval step, approves it (with the fields the step asks for) or rejects it, and marks
 * the notification that opened the screen as read.
 */
public class PrDetailPresenter extends BasePresenter<PrDetailView> {

    public PrDetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore,
                             ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadDetail(String prId) {
        getCompositeSubscription().a(getApi().getPrDetail(prId, getApi().getToken())
                .q(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailResponse, this::onDetailError));
    }

    /**
     * Approves at the given step; the PO number, AX PR number, vendor e-mail and release date are
     * sent as given (empty when the step asks for none of them).
     */
    public void approve(String prId, Integer step, String poNumber, String prNoAx, String emailVendor,
                        String releaseDate) {
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().a(getApi().approvePr(prId, step, poNumber, prNoAx, emailVendor, releaseDate, getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onStatusResponse(response, true), this::onStatusError));
    }

    public void reject(String prId, Integer step) {
        getView().showDialogProgress(R.string.please_wait);
        getCompositeSubscription().a(getApi().rejectPr(prId, step, getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onStatusResponse(response, false), this::onStatusError));
    }

    /** The outcome is not shown: both handlers ignore it. */
    public void markNotificationRead(int notifId) {
        getCompositeSubscription().a(getApi().fetchItemStatus(notifId, getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(PrDetailPresenter::ignoreResponse, PrDetailPresenter::ignoreError));
    }

    private ApiResponse parseDetail(String json) throws Throwable {
        return getGson().fromJson(json, ApiResponse.class);
    }

    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onDetailResponse(ApiResponse response) throws Throwable {
        List<PlatformResult> result = response.getResults();
        if (Boolean.TRUE.equals(response.getStatus()) && result != null && !result.isEmpty()) {
            getView().showPrDetail(result.get(0).getAndroid());
        } else {
            getView().showLoadError();
        }
    }

    private void onDetailError(Throwable error) throws Throwable {
        getView().showLoadError();
    }

    private void onStatusResponse(StatusResponse response, boolean approved) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            if (approved) {
                getView().showApprovalSuccess();
            } else {
                getView().showRejectSuccess();
            }
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void onStatusError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private static void ignoreResponse(StatusResponse response) throws Throwable {
    }

    private static void ignoreError(Throwable error) throws Throwable {
    }
}
