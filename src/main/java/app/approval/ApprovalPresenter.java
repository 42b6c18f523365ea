/*
 * Drives an approval screen: it loads a list of postpaid masters, submits a chosen set of ids, and
 * shows a stored position, reporting each outcome through ApprovalView. Each network call sends
 * the API's stored token, turns the JSON reply into a typed object with Gson, runs on the io
 * scheduler and delivers to the ui scheduler, and its subscription is added to the composite
 * subscription. A view should be attached with takeView before submitSelection, loadList or
 * loadPosition, since each of them reaches getView().
 */
package app.approval;

import app.config.AppDataFacade;

import com.google.gson.Gson;

import data.DataManager;

import java.util.ArrayList;
import java.util.List;

import jf.f_2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import org.json.JSONArray;

import postpaid.PostpaidData;
import postpaid.PostpaidResponse;

import app.reply.StatusResponse;

import store.DataStore;

import app.util.ServiceLocator;

public class ApprovalPresenter extends BasePresenter<ApprovalView> {

    /**
     * Gson maps the raw reply onto StatusResponse; a malformed string makes Gson throw.
     */
    private StatusResponse parseSubmitResponse(String str) throws Throwable {
        return getGson().fromJson(
                str, StatusResponse.class);
    }

    /**
     * Closes the progress dialog opened by submitSelection, then picks success or failure from the
     * reply's status flag.
     */
    private void onSubmitResponse(StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            getView().showSuccess();
        } else {
            getView().showFailure();
        }
    }

    /**
     * Any error reaching the subscriber is shown as the same failure as a false status, after the
     * dialog is closed.
     */
    private void onSubmitError(Throwable th) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    /**
     * The selected ids are sent as one JSON array string, e.g. a list of 7 and 9 becomes
     * ["7","9"]; the progress dialog stays up until onSubmitResponse or onSubmitError hides it.
     */
    public void submitSelection(ArrayList<String> arrayList) {
        getView().showDialogProgress(R.string.request_app);
        getCompositeSubscription().a(getApi().submitApprovals(
                        new JSONArray(arrayList).toString(),
                        getApi().getToken()
                )
                .q(this::parseSubmitResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitResponse, this::onSubmitError)
        );
    }

    private PostpaidResponse parseListResponse(String str) throws Throwable {
        return getGson().fromJson(
                str, PostpaidResponse.class);
    }

    /**
     * Returns the list unchanged, typed as a raw Iterable for the stream built in onListResponse.
     */
    private static Iterable asIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Only the first element of the result list is used; if firstOrError finds none, onListError
     * shows the empty state, just as a false status does. The Disposable is disposed right after
     * subscribe instead of joining the composite subscription.
     */
    private void onListResponse(final PostpaidResponse postpaidResponse) throws Throwable {
        if (postpaidResponse.getStatus()) {
            f_2.p(postpaidResponse.getResult())
                    .o(ApprovalPresenter::asIterable)
                    .firstOrError()
                    .subscribe(this::onItemsResponse, this::onListError)
                    .dispose();
        } else {
            getView().showEmpty();
        }
    }

    private void onItemsResponse(PostpaidData postpaidData) throws Throwable {
        getView().showItems(postpaidData.getPlatform().getPostpaidMasters());
    }

    private void onListError(Throwable th) throws Throwable {
        getView().showEmpty();
    }

    /**
     * No progress dialog is shown here, so the handlers only switch between items and the empty
     * state.
     */
    public void loadList() {
        getCompositeSubscription().a(getApi().fetchApprovalList(getApi().getToken())
                .q(this::parseListResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onListResponse, this::onLoadError)
        );
    }

    private void onLoadError(Throwable th) throws Throwable {
        getView().showEmpty();
    }

    /**
     * Reads the position synchronously from the API object; no network call is made.
     */
    public void loadPosition() {
        getView().showPosition(getApi().getPosition());
    }

    public ApprovalPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void takeView(ApprovalView approvalView) {
        super.attachView(approvalView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
