/*
 * Presenter for a reimbursement screen that runs DataManager requests on the io scheduler, parses
 * each JSON reply with Gson and reports back to the attached AccountView on the ui scheduler.
 * loadDetails fetches a detail and its item list together and shows the first entry of each.
 * change, create, update and save each show a progress dialog, send one request and hide the
 * dialog in both their result and error handlers before showing success or a message. Every
 * subscription is kept in the presenter's disposables, and attach must come before any request
 * because all handlers call getView().
 */
package app.account2;

import net.pelnolia.mobile.R;
import app.config.AppDataFacade;
import app.model.pair.ModelPair;
import app.reimbursement2.PlatformInfo;
import app.reimbursement2.PlatformResponse;
import app.reply.StatusResponse;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import data.DataManager;

import net.pelnolia.mobile.features.base.BasePresenter;


import reimbursement.ReimbursementItem;
import reimbursement.ReimbursementListResponse;

import store.DataStore;

/**
 * The presenter keeps no state of its own; the API, scheduler, Gson, view and disposables all come
 * from BasePresenter.
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    /**
     * Reads the username straight from DataManager; no request is made.
     */
    public String getUsername() {
        return getApi().getUsername();
    }

    /**
     * Both requests use the current session token, and zip emits one ModelPair only after each has
     * emitted, pairing the parsed detail with the parsed item list; if either request or parse
     * fails, onLoadError runs instead of handleLoadAll.
     */
    public void loadDetails(String id) {
        jf.f_2<ModelPair> combined =
                jf.f_2.zip(
                        getApi().getReimbursementDetail(id, getApi().getToken()).map(this::fetchPlace),
                        getApi().listReimbursementNota(id, getApi().getToken()).map(this::fetchOwner),
                        ModelPair::new);
        // subscribeOn moves the network calls off the UI thread, and observeOn brings the result
        // back so the view is only touched on the ui scheduler.
        getDisposables().add(
                combined
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleLoadAll, this::onLoadError));
    }

    /**
     * Handles the two halves separately, so a failed detail still lets the item count be shown.
     */
    private void handleLoadAll(ModelPair value)
            throws Throwable {
        // Only a true detail status shows the record; firstOrError takes the first result entry,
        // so an empty result list goes to onDetailError and shows the load error.
        if (value.getFirst().getSuccess()) {
            jf.f_2.just(value.getFirst().getResult())
                    .flatMapIterable(list -> list)
                    .firstOrError()
                    .subscribe(this::onDetailLoaded, this::onDetailError)
                    .dispose();
        } else {
            // A false detail status shows the load error but does not stop the item count below.
            getView().showLoadError();
        }
        // The item list is used without a status check; if its first entry has 3 detail rows,
        // showCount(3) runs, and an empty list goes to onItemsError.
        jf.f_2.just(value.getSecond().getResult())
                .flatMapIterable(list -> list)
                .firstOrError()
                .subscribe(this::onItemsLoaded, this::onItemsError)
                .dispose();
    }

    /**
     * Unlike the other actions this shows no progress dialog, and both handlers are empty, so the
     * view hears nothing on success or failure.
     */
    public void delete(int id) {
        getDisposables().add(
                getApi().fetchItemStatus(id, getApi().getToken())
                        .map(this::fetchDelete)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(AccountPresenter::onDeleteDone, AccountPresenter::onDeleteFailed));
    }

    /**
     * The caller's token is passed as the second argument and the session token from DataManager
     * last.
     */
    public void change(String title, String uuid, String token) {
        // string resource id of the progress dialog message
        getView().showDialogProgress(R.string.msg_progress);
        getDisposables().add(
                getApi().reviseReimbursement(title, token, uuid, getApi().getToken())
                        .map(this::fetchChange)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleUpdateResult, this::handleUpdateError));
    }

    /**
     * Sends rejectReimbursement with the title, the caller's token and the session token; the
     * outcome reaches the view through handleCreateResult.
     */
    public void create(String title, String token) {
        getView().showDialogProgress(R.string.msg_progress);
        getDisposables().add(
                getApi().rejectReimbursement(title, token, getApi().getToken())
                        .map(this::fetchCreate)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleCreateResult, this::handleCreateError));
    }

    /**
     * approveReimbursement receives receiptNo before expeditionName, not in this method's parameter order.
     */
    public void update(String id, String nextStep, String expeditionName, String receiptNo) {
        // The dialog is shown before the request so it covers the whole round trip.
        getView().showDialogProgress(R.string.msg_progress);
        // The outcome is reported through handleDeleteResult and handleDeleteError.
        getDisposables().add(
                getApi().approveReimbursement(id, nextStep, receiptNo, expeditionName, getApi().getToken())
                        .map(this::fetchUpdate)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleDeleteResult, this::handleDeleteError));
    }

    /**
     * Sends one approval step; a true status reports onEditSuccess through handleSaveResult.
     */
    public void save(String id, String nextStep) {
        getView().showDialogProgress(R.string.msg_progress);
        getDisposables().add(
                getApi().approveReimbursementStep(id, nextStep, getApi().getToken())
                        .map(this::fetchSave)
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(this::handleSaveResult, this::handleSaveError));
    }

    /**
     * All dependencies are handed to BasePresenter; the getters used above read them back.
     */
    public AccountPresenter(
            AppDataFacade repositoryFacade,
            DataManager api,
            DataStore preferences,
            ServiceLocator permissionHelper,
            Gson gson) {
        super(repositoryFacade, api, preferences, permissionHelper, gson);
    }

    /**
     * Malformed JSON makes Gson throw inside map, so the stream ends in handleSaveError rather
     * than handleSaveResult.
     */
    private StatusResponse fetchSave(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * The dialog is hidden first on both branches, so a false status still clears it before the
     * server's message is shown.
     */
    private void handleSaveResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onEditSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * Covers both network and parse failures, showing the throwable's localized message.
     */
    private void handleSaveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse fetchUpdate(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void handleDeleteResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onDeleteSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void handleDeleteError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse fetchDelete(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    /**
     * Intentionally empty: the delete result is parsed but not passed on.
     */
    private static void onDeleteDone(StatusResponse response) throws Throwable {}

    private static void onDeleteFailed(Throwable throwable) throws Throwable {}

    private StatusResponse fetchCreate(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void handleCreateResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onCreateSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void handleCreateError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    private StatusResponse fetchChange(String json) throws Throwable {
        return getGson().fromJson(json, StatusResponse.class);
    }

    private void handleUpdateResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            getView().onUpdateSuccess();
        } else {
            getView().showError(response.getMessage());
        }
    }

    private void handleUpdateError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Parses the detail reply; the result entries are later unwrapped in handleLoadAll.
     */
    private PlatformResponse fetchPlace(String json) throws Throwable {
        return getGson().fromJson(json, PlatformResponse.class);
    }

    private ReimbursementListResponse fetchOwner(String json) throws Throwable {
        return getGson().fromJson(json, ReimbursementListResponse.class);
    }

    /**
     * Shows the record returned by getAndroid() of the first detail entry.
     */
    private void onDetailLoaded(PlatformInfo data) throws Throwable {
        getView().showItem(data.getAndroid());
    }

    private void onDetailError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    /**
     * The count is the size of the first item's detail row list.
     */
    private void onItemsLoaded(ReimbursementItem data) throws Throwable {
        getView().showCount(data.getAndroid().getDetailRows().size());
    }

    private void onItemsError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Reached when either zipped request or its parse fails, before handleLoadAll runs.
     */
    private void onLoadError(Throwable err) throws Throwable {
        getView().showLoadError();
    }

    /**
     * Must be called before any load or action, since every handler reads getView().
     */
    public void attach(AccountView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
