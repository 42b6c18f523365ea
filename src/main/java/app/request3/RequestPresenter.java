/*
 * Each call passes the stored token, runs the request on io, parses the JSON reply with Gson in
 * map and handles it on the ui scheduler. submitApproval and fetchRequest first turn the reply
 * into a Flowable with the DROP strategy. Only submitApproval opens a progress dialog, and both
 * its handlers hide it. A successful decision is reported as accepted or rejected according to the
 * action string the caller passed in, not according to the reply. fetchRequest shows the first
 * form result, while loadRequest discards whatever comes back.
 */
package app.request3;

import app.config.AppDataFacade;
import app.reply.StatusResponse;
import app.sip.SipResponse;
import app.sip.SipResult;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import data.DataManager;
import store.DataStore;

import java.io.File;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

/**
 * RequestPresenter — request loading, submission and acceptance/rejection.
 */
public class RequestPresenter extends BasePresenter<RequestView> {

    public RequestPresenter(AppDataFacade appData, DataManager dataManager,
                             DataStore dataStore, ServiceLocator sl, Gson gson) {
        super(appData, dataManager, dataStore, sl, gson);
    }

    public void bindView(RequestView v) { attachView(v); }

    /** User name */
    public String getTitleText() { return getApi().getUsername(); }

    /** User ID */
    public String getSubtitleText() { return getApi().getUserId(); }

    /**
     * Submit request form; a missing document is sent as an empty file
     */
    public void submitApproval(String senderId, String action, String status,
                            String holdUntil, String type, File document,
                            String itemId) {
        // Replaces null before the dialog opens, so submitRequest always receives a File.
        if (document == null) document = new File("");
        getView().showDialogProgress(R.string.please_wait);

        // The success lambda captures the action string and passes it to handleDecisionResult,
        // where it decides which outcome is shown.
        getCompositeSubscription().add(
            getApi().submitRequest(senderId, action, status, holdUntil,
                    type, document, itemId, getApi().getToken())
                .map(this::parseRequestDetail)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> handleDecisionResult(action, response),
                    this::onOperationError)
        );
    }

    /**
     * Fetch request form data
     */
    public void fetchRequest(String sender) {
        // No progress dialog is opened here. toFlowable with BackpressureStrategy.DROP discards
        // items that the subscriber has not requested.
        getCompositeSubscription().add(
            getApi().fetchRequest(0, sender, getApi().getToken())
                .map(this::parseForm)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleFormResult, this::onFetchError)
        );
    }

    private SipResponse parseForm(String json) throws Throwable { return getGson().fromJson(json, SipResponse.class); }

    private void handleFormResult(SipResponse response) throws Throwable {
        if (response.getStatus()) {
            // Only the first SipResult of the results list reaches the view, and showSubmitted
            // receives its platform.
            jf.f_2.just(response.getResults())
                .flatMapIterable(RequestPresenter::toIterable)
                .firstElement()
                .subscribe(this::onSubmitData, this::onSubmitError)
                .dispose();
        } else {
            // A false status, a failure in the first-element chain and a failed fetch or parse all
            // end in showLoadFailed.
            getView().showLoadFailed();
        }
    }

    private static Iterable toIterable(List list) throws Throwable { return list; }

    private void onSubmitData(SipResult result) throws Throwable {
        getView().showSubmitted(result.getPlatform());
    }

    private void onSubmitError(Throwable error) throws Throwable { getView().showLoadFailed(); }

    private void onFetchError(Throwable error) throws Throwable { getView().showLoadFailed(); }

    /**
     * Decision replies are parsed as StatusResponse. A parse failure goes to onOperationError,
     * which hides the dialog and shows the localized message.
     */
    private StatusResponse parseRequestDetail(String json) throws Throwable { return getGson().fromJson(json, StatusResponse.class); }

    /**
     * status holds the action argument of submitApproval, not a value taken from the reply.
     */
    private void handleDecisionResult(String status, StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // The first element of the result list only triggers onDecisionApplied; its value is
            // never inspected.
            jf.f_2.just(response.getResult())
                .flatMapIterable(RequestPresenter::toIterableItems)
                .firstElement()
                .subscribe(o -> onDecisionApplied(status, o), this::onDecisionFailure)
                .dispose();
        } else {
            getView().hideDialogProgress();
            // A false status goes to showMessage, while network and parse failures go to showError
            // in onOperationError.
            getView().showMessage(response.getMessage());
        }
    }

    private void onOperationError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    private static Iterable toIterableItems(List list) throws Throwable { return list; }

    /**
     * Compares with "reject" ignoring case. "Reject" or "REJECT" leads to showRejected, and
     * "accept" or any other string leads to showAccepted.
     */
    private void onDecisionApplied(String status, Object o) throws Throwable {
        if (status.equalsIgnoreCase("reject")) {
            getView().showRejected();
        } else {
            getView().showAccepted();
        }
    }

    /**
     * Used only by loadRequest. The two empty static handlers below drop both the reply and any
     * failure.
     */
    private StatusResponse parseRequest(String json) throws Throwable { return getGson().fromJson(json, StatusResponse.class); }
    private static void onRequestLoaded(StatusResponse response) throws Throwable {}
    private static void onRequestError(Throwable error) throws Throwable {}

    /**
     * A failure inside the first-element chain goes to showMessage rather than showError. The
     * dialog is already hidden by then.
     */
    private void onDecisionFailure(Throwable error) throws Throwable { getView().showMessage(error.getLocalizedMessage()); }

    /**
     * Requests the status for the given id; the result is ignored
     */
    public void loadRequest(int requestId) {
        // Calls the item-status endpoint with the request id and opens no progress dialog.
        getCompositeSubscription().add(
            getApi().fetchItemStatus(requestId, getApi().getToken())
                .map(this::parseRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(RequestPresenter::onRequestLoaded, RequestPresenter::onRequestError)
        );
    }

    @Override
    public void detachView() {
        super.detachView();
    }

}
