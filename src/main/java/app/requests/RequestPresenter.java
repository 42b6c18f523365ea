package app.requests;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import clearance.ClearanceResponse;
import clearance.ClearanceResultItem;

import com.google.gson.Gson;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;
import io.reactivex.BackpressureStrategy;

/**
 * Presenter for clearance request status, approve or reject decisions, and a record fetch.
 */
public class RequestPresenter extends BasePresenter<RequestView> {

    public RequestPresenter(
            AppDataFacade apiJob,
            data.DataManager networkManager,
            DataStore appJobPool,
            ServiceLocator sessionManager,
            Gson gson
    ) {
        super(apiJob, networkManager, appJobPool, sessionManager, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(RequestView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * A network failure, a false status, and an error while handling results all fall back to
     * showPending. Whenever the status can't be read, the view shows pending.
     */
    public void requestStatus(String userId) {
        getDisposables().a(getApi().fetchRequestStatus(userId, getApi().getToken())
                .q(this::fetchItem)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onStatusResponse, this::onSubmitError));
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        getView().showPending();
    }

    private ClearanceResponse fetchItem(String data) throws Throwable {
        return getGson().fromJson(data, ClearanceResponse.class);
    }

    private void onStatusResponse(ClearanceResponse resultResponse) throws Throwable {
        if (resultResponse.getStatus()) {
            f_2.p(resultResponse.getResult())
                    .o(list -> list)
                    .firstOrError()
                    .subscribe(resultItem -> onStatusChanged(resultItem), throwable -> onStatusError(throwable))
                    .dispose();
        } else {
            getView().showPending();
        }
    }

    private void onStatusChanged(ClearanceResultItem resultItem) throws Throwable {
        getView().showStatus(resultItem.getAndroid());
    }

    private void onStatusError(Throwable throwable) throws Throwable {
        // Falls back to pending, the same as a failed fetch.
        getView().showPending();
    }

    public void submitDecision(
            String paramAction,
            String paramDecision,
            String paramUserId,
            String paramMessage) {
        // The dialog is hidden by onDecisionResult or onDecisionError.
        getView().showDialogProgress(R.string.loading);
        // The decision lambda captures paramDecision, so the approved or rejected screen follows
        // the value sent, not anything in the reply.
        getDisposables().a(getApi().submitDecision(
                        paramAction,
                        paramDecision,
                        paramUserId,
                        paramMessage,
                        getApi().getToken())
                .q(data -> fetchDecision(data))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(mainResponse -> onDecisionResult(paramDecision, mainResponse), this::onDecisionError));
    }

    private StatusResponse fetchDecision(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    private void onDecisionResult(String decision, StatusResponse mainResponse) throws Throwable {
        getView().hideDialogProgress();
        if (mainResponse.getStatus()) {
            // Each item of a successful result triggers onDecision with the sent decision.
            f_2.p(mainResponse.getResult())
                    .o(list -> list)
                    .firstOrError()
                    .subscribe(resultItem -> onDecision(decision, resultItem), throwable -> onError(throwable))
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(mainResponse.getMessage());
        }
    }

    private void onDecision(String action, Object obj) throws Throwable {
        // Case-insensitive, so "reject" and "REJECT" show rejected. Any other value, such as
        // "approve" or an unknown word, shows approved.
        if (action.equalsIgnoreCase("reject")) {
            getView().showRejected();
        } else {
            getView().showApproved();
        }
    }

    /**
     * Does not hide the dialog, since onDecisionResult has already hidden it before the list is
     * handled.
     */
    private void onError(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    private void onDecisionError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Both the reply and any failure are discarded. This call takes an int user id, unlike
     * requestStatus's String.
     */
    public void requestRecord(int userId) {
        getDisposables().a(getApi().fetchRecord(userId, getApi().getToken())
                .q(this::fetchRecord)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(RequestPresenter::ignoreResult, RequestPresenter::ignoreError));
    }

    private StatusResponse fetchRecord(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    private static void ignoreResult(StatusResponse statusResponse) throws Throwable {

    }

    private static void ignoreError(Throwable error) throws Throwable {
    }
}
