/*
 * Drives the approval screen: it fetches details for a code and submits approve or reject
 * decisions through getApi(), each time sending the current token. Each request returns a JSON
 * string that Gson turns into a response object. The chain is subscribed on the scheduler's io()
 * and observed on its ui(), and the subscription is handed to getCompositeSubscription(). A true
 * status leads to a firstOrError chain over the result, while a false status or an error ends in a
 * view callback. submitAction opens a progress dialog that handleActionResult or handleActionError
 * closes.
 */
package app.approval7;

import com.google.gson.Gson;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import jf.f_2;

import io.reactivex.BackpressureStrategy;

import data.DataManager;

import store.DataStore;

import net.pelnolia.mobile.R;

import net.pelnolia.mobile.features.base.BasePresenter;

import app.reply.StatusResponse;

import talrofen.TalroFenPlatformResult;

import talrofen.TalroFenResponse;

//ApprovalPresenter extends BasePresenter
public class ApprovalPresenter extends BasePresenter<ApprovalView> {

    public ApprovalPresenter(AppDataFacade repository, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(repository, dataManager, dataStore, serviceLocator, gson);
    }

    // loads details for the given code and passes them to the view
    public void loadApprovalsFor(String classcode) {
        // Errors reaching the subscriber go to handleListError. A parsed response with a false
        // status is handled in handleListResult. Both paths end in showLoadFailure.
        getCompositeSubscription().a(getApi()
                .fetchTalroFen(classcode, getApi().getToken())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleListResult, this::handleListError));
    }

    private void handleListResult(TalroFenResponse response) throws Throwable {
        if (response.getStatus()) {
            // If the chain ends with no element, firstOrError reports an error, and
            // handleDetailsError turns it into the same showLoadFailure as a false status.
            f_2.p(response.getResult()).o(list -> list).firstOrError().subscribe(this::handleDetails, this::handleDetailsError).dispose();
        } else getView().showLoadFailure();
    }

    private void handleDetails(TalroFenPlatformResult platformResult) throws Throwable {
        getView().showDetails(platformResult.getPlatform());
    }


    private void handleListError(Throwable throwable) throws Throwable {
        getView().showLoadFailure();
    }

    private void handleDetailsError(Throwable throwable) throws Throwable {
        getView().showLoadFailure();
    }

    private TalroFenResponse parseListResponse(String s) throws Throwable {
        return getGson().fromJson(s, TalroFenResponse.class);
    }


    /**
     * The action string is captured in the success lambda so the outcome can later be routed by
     * it. BackpressureStrategy.DROP turns the source into a Flowable that drops items the
     * subscriber has not requested.
     */
    public void submitAction(String klass, String action, String remark) {
        getView().showDialogProgress(R.string.loading_message);
        getCompositeSubscription().a(getApi().submitDecision(klass, action, remark, getApi().getToken())
                .q(this::parseActionResponse)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(result -> handleActionResult(action, result), this::handleActionError));
    }


    public void loadRecord(int recordId) {
        getCompositeSubscription().a(getApi().fetchRecord(recordId, getApi().getToken())
                .q(this::parseRecordResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(ApprovalPresenter::onRecordLoaded, ApprovalPresenter::onRecordError));
    }

    private static void onRecordLoaded(StatusResponse response) throws Throwable {

    }

    private static void onRecordError(Throwable throwable) throws Throwable {

    }


    private StatusResponse parseRecordResponse(String s) throws Throwable {
        return getGson().fromJson(s, StatusResponse.class);
    }

    /**
     * The dialog is hidden before the status is checked, so it closes on both branches. On a true
     * status, the first result element and the original action go to handleDecision, and a failure
     * in that chain reaches handleError.
     */
    private void handleActionResult(String action, StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            f_2.p(response.getResult()).o(list -> list).firstOrError().subscribe(responseList -> handleDecision(action, responseList), this::handleError).dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(response.getMessage());
        }
    }

    private void handleActionError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Leaves the progress dialog alone, because handleActionResult has already hidden it before
     * this can run.
     */
    private void handleError(Throwable throwable) throws Throwable {
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse parseActionResponse(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Matching ignores case. For example, "reject" or "REJECT" calls onRejected, while any other
     * action, such as "approve" or an empty string, calls onApproved.
     */
    private void handleDecision(String action, Object result) throws Throwable {
        if (action.equalsIgnoreCase("reject")) {
            getView().onRejected();
        } else {
            getView().onApproved();
        }
    }

    public void attach(ApprovalView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
