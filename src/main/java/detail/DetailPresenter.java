/*
 * Drives a DetailView through three independent requests. Each one parses a JSON string with Gson,
 * subscribes on the io() scheduler, observes on ui() and is added to the composite subscription.
 * loadDetail shows the first postpaid result or a load error. submitApproval wraps its request in
 * a progress dialog that both of its handlers close before they show a result or an error.
 * markNotificationRead fires a status request whose reply is dropped. The presenter keeps no state
 * of its own, so callers pass the id on every call.
 */
package detail;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import postpaid2.PostpaidResponse;
import postpaid2.PostpaidResult;

import store.DataStore;

/**
 * The pulsa (postpaid) approval detail: loads one postpaid master with its numbers and totals,
 * approves or rejects it, and marks the notification that opened it as read.
 */
public class DetailPresenter extends BasePresenter<DetailView> {
    public DetailPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attachView(DetailView view) {
        super.attachView(view);
    }

    /**
     * No progress dialog is shown here; a failure reaches the view only through showLoadError.
     */
    public void loadDetail(String id) {
        getCompositeSubscription().a(getApi().getPostpaidDetail(id, getApi().getToken())
                .q(this::parseDetail)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onDetailResponse, this::onDetailError));
    }

    /** Approves (true) or rejects (false) the postpaid master. */
    public void submitApproval(String id, boolean approve) {
        // The dialog is opened before the request so that onApprovalResponse and onApprovalError
        // can each close it.
        getView().showDialogProgress(R.string.please_wait);
        // The boolean becomes the action string sent to the server: true gives approve and false
        // gives reject. The same boolean is captured for onApprovalResponse.
        getCompositeSubscription().a(getApi().approvePostpaidMaster(id, approve ? "approve" : "reject", getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> onApprovalResponse(response, approve), this::onApprovalError));
    }

    /** The outcome is not shown: both handlers ignore it. */
    public void markNotificationRead(int notifId) {
        getCompositeSubscription().a(getApi().fetchItemStatus(notifId, getApi().getToken())
                .q(this::parseStatus)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(DetailPresenter::ignoreResponse, DetailPresenter::ignoreError));
    }

    private PostpaidResponse parseDetail(String json) throws Throwable {
        return getGson().fromJson(json, PostpaidResponse.class);
    }

    private StatusResponse parseStatus(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void onDetailResponse(PostpaidResponse response) throws Throwable {
        List<PostpaidResult> result = response.getResult();
        // Status, null and emptiness are all checked before get(0), so a true status with an empty
        // list shows the load error instead of throwing. With two results, only the first one's
        // getAndroid() is shown.
        if (response.getStatus() && result != null && !result.isEmpty()) {
            getView().showDetail(result.get(0).getAndroid());
        } else {
            getView().showLoadError();
        }
    }

    private void onDetailError(Throwable error) throws Throwable {
        getView().showLoadError();
    }

    private void onApprovalResponse(StatusResponse response, boolean approve) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().showApprovalResult(approve);
        } else {
            // A false status shows the server's message; the approve flag is passed to the view
            // only on success.
            getView().showError(response.getMessage());
        }
    }

    private void onApprovalError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private static void ignoreResponse(StatusResponse response) throws Throwable {
    }

    private static void ignoreError(Throwable error) throws Throwable {
    }
}
