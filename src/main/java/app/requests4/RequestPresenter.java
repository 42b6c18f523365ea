/*
 * Drives an HSE request detail screen: it loads the request's task list and changes the request's
 * status. loadRequests fetches approval details, parses them as a TaskResponse, and shows the
 * first result's Android data together with its first master record. rejectRequest and
 * reviewRequest both call changeHseStatus with a different action string. Each shows a progress
 * dialog first, and their result and error handlers hide it. Network work runs on the io scheduler
 * and view updates on the ui scheduler, and each subscription is passed to
 * getCompositeSubscription().a.
 */
package app.requests4;

import net.pelnolia.mobile.R;
import app.model.task.TaskMaster;
import app.model.task.TaskResponse;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import store.DataStore;

import app.reply.StatusResponse;

import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

public class RequestPresenter extends BasePresenter<RequestView> {

    public RequestPresenter(AppDataFacade appDataFacade, data.DataManager disposables,
                            DataStore dataStore, ServiceLocator serviceLocator,
                            com.google.gson.Gson gson) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    private StatusResponse parseAccept(String param) throws Throwable {
        return getGson().fromJson(param, StatusResponse.class);
    }

    private TaskResponse parseRequestList(String param) throws Throwable {
        return getGson().fromJson(param, TaskResponse.class);
    }

    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Only the first TaskMaster in the result is used; an empty list goes to onLoadError, and a
     * false status goes to showRequestError.
     */
    private void handleListResult(TaskResponse param) throws Throwable {
        if (param.getStatus()) {
            f_2.p(param.getResult())
                    .o(RequestPresenter::asIterable)
                    .firstOrError()
                    .subscribe(RequestPresenter.this::onRequestsLoaded,
                    RequestPresenter.this::onLoadError).dispose();
        } else {
            getView().showRequestError();
        }
    }

    /**
     * Handles the reply to rejectRequest: a true status calls showAccepted, and a false one shows
     * the server's message text.
     */
    private void handleAcceptResult(StatusResponse param) throws Throwable {
        getView().hideDialogProgress();
        if (param.getStatus()) {
            getView().showAccepted();
        } else {
            getView().showMessage(param.getMessage());
        }
    }

    private StatusResponse parseReview(String param) throws Throwable {
        return
                getGson().fromJson(param, StatusResponse.class);
    }

    /**
     * Handles the reply to reviewRequest: a true status calls showRejected, and otherwise the
     * server message is shown.
     */
    private void handleReviewResult(StatusResponse param) throws Throwable {
        getView().hideDialogProgress();
        if (param.getStatus()) {
            getView().showRejected();
        } else {
            getView().showMessage(param.getMessage());
        }
    }

    private StatusResponse parseRequest(String param) throws Throwable {
        return getGson().fromJson(param, StatusResponse.class);
    }

    private void onRequestsLoaded(TaskMaster adds) throws Throwable {
        // getMaster().get(0) requires at least one master record in the loaded entry.
        getView().showRequests(adds.getAndroid().getData(), adds.getMaster().get(0));
    }

    private void onLoadError(Throwable param) throws Throwable {
        getView().showRequestError();
    }

    private void onRejectError(Throwable param) throws Throwable {
        getView().showRequestError();
    }

    private void onReviewError(Throwable param) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(param.getLocalizedMessage());
    }

    /**
     * Hides the dialog opened by rejectRequest before showing the throwable's localized message.
     */
    private void onAcceptError(Throwable param) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(param.getLocalizedMessage());
    }

    /**
     * The user's message is sent as the status note with action "Reject", and the dialog stays up
     * until handleAcceptResult or onAcceptError hides it.
     */
    public void rejectRequest(String id, String message) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().a(getApi()
                .changeHseStatus(id, "Reject", message, getApi().getToken())
                .q(this::parseAccept)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((answer) -> handleAcceptResult(answer), (error) -> onAcceptError(error)));
    }

    /**
     * The first argument to getHseApprovalDetail is fixed at 0. The parsed reply is converted with
     * toFlowable using BackpressureStrategy.DROP, so items arriving faster than the consumer can
     * take them are dropped rather than buffered.
     */
    public void loadRequests(String requestId) {
        getCompositeSubscription().a(getApi()
                .getHseApprovalDetail(0, requestId, getApi().getToken())
                .q(this::parseRequestList)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((r) -> handleListResult(r), (e) -> onRejectError(e)));
    }

    /**
     * Uses the same endpoint as rejectRequest, with action "Review" and an empty note.
     */
    public void reviewRequest(String requestId) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().a(getApi()
                .changeHseStatus(requestId, "Review", "", getApi().getToken())
                .q(this::parseReview)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((f) -> handleReviewResult(f), (error) -> onReviewError(error)));
    }

    public void loadRequest(int id) {
        getCompositeSubscription().a(getApi()
                .fetchItemStatus(id, getApi().getToken())
                .q(this::parseRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((response) -> onRequestLoaded(response), (error) -> onRequestLoadError(error)));
    }

    private static void onRequestLoaded(StatusResponse param) throws Throwable {
    }

    private static void onRequestLoadError(Throwable param) throws Throwable {

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(RequestView view) {
        super.attachView(view);
    }
}
