package app.requests2;

import app.advance2.AdvanceResponse;

import app.advance2.PlatformResult;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import java.util.List;

import io.reactivex.BackpressureStrategy;

import jf.f_2;

import net.pelnolia.mobile.R;

import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

public class RequestPresenter extends BasePresenter<RequestView> {

    /**
     * Loads the detail for id s. Both a false status and any error end in showFailure.
     */
    public void loadDetail(String s) {
        getCompositeSubscription().a(getApi()
                .getAdvanceDetail(s, getApi().getToken())
                .q(s1 -> parseCategoryResult(s1))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(advanceResponse -> handleSubmit(advanceResponse), e -> onSubmitFailure(e)));
    }

    /**
     * Shows a progress dialog before the call; handleApproval and onApprovalError both hide it. s1
     * is the action word that handleDecision checks later.
     */
    public void submitApproval(String hash, String s1, String reason, String paymentDate) {
        getView().showDialogProgress(R.string.communicating_with_server);
        getCompositeSubscription().a(getApi()
                .postApproval(hash, s1, reason, paymentDate, getApi().getToken())
                .q(s -> parseApprovalResult(s))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(statusResponse -> handleApproval(s1, statusResponse), e -> onApprovalError(e)));
    }

    /**
     * On a false status, the server's message is shown as the error instead of the generic
     * failure.
     */
    private void handleApproval(String s1, StatusResponse statusResponse) throws Throwable {
        getView().hideDialogProgress();
        if (statusResponse.getStatus()) {
            f_2.p(statusResponse.getResult())
                    .o(s -> toIterable(s))
                    .firstOrError()
                    .subscribe(s -> handleDecision(s1, s), e -> onFetchError(e))
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showError(statusResponse.getMessage());
        }
    }

    /**
     * Any action other than "reject", compared ignoring case, counts as approval. The result is
     * not read.
     */
    private void handleDecision(String action, Object result) throws Throwable {
        if (action.equalsIgnoreCase("reject")) {
            getView().onRejected();
        } else {
            getView().onApproved();
        }
    }

    private void onApprovalError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    private void onSubmitFailure(Throwable e) throws Throwable {
        getView().showFailure();
    }

    public void loadCategory(int categoryId) {
        getCompositeSubscription().a(getApi()
                .getCategory(categoryId, getApi().getToken())
                .q(s -> parseApprovalItem(s))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(statusResponse -> onCategoryLoaded(statusResponse), e -> onCategoryError(e)));
    }

    private static void onCategoryLoaded(StatusResponse statusResponse) throws Throwable {
    }

    private static void onCategoryError(Throwable e) throws Throwable {
    }

    /**
     * Handles the detail response from loadDetail. A false status shows the generic failure, the
     * same as a network error.
     */
    private void handleSubmit(AdvanceResponse advanceResponse) throws Throwable {
        if (advanceResponse.getStatus()) {
            f_2.p(advanceResponse.getResult())
                    .o(list -> toIterableList(list))
                    .firstOrError()
                    .subscribe(data -> onResultReceived(data), e -> onLoadError(e))
                    .dispose();
        } else {
            getView().showFailure();
        }
    }

    /**
     * Errors while unwrapping an approval result show the exception's message rather than the
     * generic failure.
     */
    private void onFetchError(Throwable e) throws Throwable {
        getView().showError(e.getLocalizedMessage());
    }

    private void onLoadError(Throwable e) throws Throwable {
        getView().showFailure();
    }

    public RequestPresenter(AppDataFacade appDataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(RequestView view) {
        super.attachView(view);
    }

    private static Iterable toIterableList(List list) throws Throwable { return list; }

    private static Iterable toIterable(List list) throws Throwable { return list; }

    /**
     * Only the Android part of the result is shown.
     */
    private void onResultReceived(PlatformResult data) throws Throwable {
        getView().showResult(data.getAndroid());
    }

    private AdvanceResponse parseCategoryResult(String s1) throws Throwable { return getGson().fromJson(s1, AdvanceResponse.class); }

    private StatusResponse parseApprovalItem(String s) throws Throwable { return getGson().fromJson(s, StatusResponse.class); }

    /**
     * Approval and category responses share the StatusResponse shape.
     */
    private StatusResponse parseApprovalResult(String s) throws Throwable { return getGson().fromJson(s, StatusResponse.class); }

}
