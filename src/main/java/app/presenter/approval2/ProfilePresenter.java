/*
 * Drives a view that shows one approval record and sends a decision on it. loadItem fetches by id,
 * parses the reply with Gson on the IO scheduler and hands the first result's parts to showItems
 * on the main scheduler. submitForm posts behind a progress dialog and refreshes local data on
 * success, and requestItem sends a status call whose outcome is dropped. The view must be attached
 * first, since the load and submit handlers call getView().
 */
package app.presenter.approval2;

import app.config.AppDataFacade;

import app.reply.StatusResponse;

import app.util.ServiceLocator;

import com.google.gson.Gson;

import java.util.List;


import data.DataManager;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import store.DataStore;

import approvaldata.ItemResponse;
import approvaldata.ListResponse;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(AppDataFacade appDataFacade, DataManager dataManager,
                            DataStore dataStore, ServiceLocator serviceLocator,
                            Gson gson) {
        super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
    }

    public void attach(ProfileView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Returns the stored username from getApi(); the getters below likewise pass through NikKtp,
     * person name and phone, whatever their own names say.
     */
    public String getLocale() {
        return getApi().getUsername();
    }

    public String getTitle() {
        return getApi().getNikKtp();
    }

    public String getSubtitle() {
        return getApi().getPersonName();
    }

    public String getHint() {
        return getApi().getPhone();
    }

    /**
     * Reads getResult() once per argument, so it must be non-null.
     */
    private void showItemList(final ItemResponse item) throws Throwable {
        getView().showItems(item.getResult().getDetail(),
                item.getResult().getSteps(),
                item.getResult().isApproved(),
                item.getResult().getRepairSteps());
    }

    private static Iterable asIterable(final List list) throws Throwable {
        return list;
    }

    /**
     * A false status, or an empty results list failing firstOrError, ends in showLoadError;
     * otherwise only the first result is shown. The subscription is disposed as soon as subscribe
     * returns.
     */
    private void handleItems(final ListResponse response) throws Throwable {
        if (response.getStatus()) {
            jf.f_2.just(response.getResults())
                    .flatMapIterable(o -> asIterable(o))
                    .firstOrError()
                    .subscribe(e -> showItemList(e), e -> onItemsError(e))
                    .dispose();
        } else {
            getView().showLoadError();
        }
    }

    private void onItemsError(final Throwable e) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Hides the progress dialog before branching so it closes either way; local data is refreshed
     * only on a true status, before showSuccess.
     */
    private void handleResult(final boolean approved, final StatusResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            getApi().updateLocalData();
            getView().showSuccess(approved);
        } else {
            getView().showFailure();
        }
    }

    private void handleFailure(final Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showFailure();
    }

    private void onDetailsError(final Throwable e) throws Throwable {
        getView().showLoadError();
    }

    /**
     * The id goes out as a string; request and parse failures both reach onDetailsError, which
     * shows the load error.
     */
    public void loadItem(final int id) {
        getCompositeSubscription().add(getApi().fetchApprovalList(String.valueOf(id), getApi().getToken())
                .map(s -> parseDetails(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleItems(s), e -> onDetailsError(e)));
    }

    /**
     * Only id and token are sent; approved travels to handleResult solely to be passed on to
     * showSuccess.
     */
    public void submitForm(final String id, final boolean approved) {
        getView().showDialogProgress(R.string.sending_progress);
        getCompositeSubscription().add(getApi().submitApproval(id, getApi().getToken())
                .map(s -> parseSave(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(s -> handleResult(approved, s), e -> handleFailure(e)));
    }

    /**
     * Fire-and-forget: the parsed status and any error are both discarded.
     */
    public void requestItem(final int id) {
        getCompositeSubscription().add(getApi().fetchStatus(id, getApi().getToken())
                .map(s -> parseStatus(s))
                .subscribeOn(getScheduler().getIoScheduler())
                .observeOn(getScheduler().getMainScheduler())
                .subscribe(e -> ignoreResult(e), e -> ignoreError(e)));
    }

    private static void ignoreResult(final StatusResponse s) throws Throwable {
        // ignore
    }

    private static void ignoreError(final Throwable e) throws Throwable {
        // ignore
    }

    private ListResponse parseDetails(final String json) throws Throwable {
        return getGson().fromJson(json, ListResponse.class);
    }

    private StatusResponse parseSave(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private StatusResponse parseStatus(final String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }
}
